/*
 * Maps 43 array resource names to int IDs with type byte 0x03. Entry indices run from 0x0000 to
 * 0x002a in alphabetical order of name. The ID records only that the resource is an array. Code
 * that reads it must choose the matching Resources getter, such as getStringArray or getIntArray,
 * for the elements the resource stores.
 */
package com.draralor.android;

public final class R$array {
    /**
     * The entry index is the low 16 bits. branch_integer_array is 0x7f030000, so its index is 0.
     * The last field, year_view_week_string_array, is 0x002a, which is index 42.
     */
    public static final int branch_integer_array = 0x7f030000;
    public static final int branch_string_array = 0x7f030001;
    public static final int jx_choice_video = 0x7f030002;
    public static final int jx_other_message_operation_item = 0x7f030003;
    public static final int jx_other_message_operation_item_extra = 0x7f030004;
    public static final int jx_other_message_operation_item_extra2 = 0x7f030005;
    public static final int jx_robot_unsolve_option = 0x7f030006;
    public static final int jx_satisfaction_index_score = 0x7f030007;
    public static final int jx_satisfaction_index_text = 0x7f030008;
    public static final int jx_text_message_operation_item = 0x7f030009;
    public static final int jx_text_message_operation_item2 = 0x7f03000a;
    public static final int jx_text_message_operation_item_extra = 0x7f03000b;
    public static final int jx_text_message_operation_item_extra2 = 0x7f03000c;
    public static final int jx_zhuiyi_loan_order_status = 0x7f03000d;
    public static final int jx_zhuiyi_loan_order_type = 0x7f03000e;
    public static final int jx_zhuiyi_product_order_status = 0x7f03000f;
    public static final int lunar_first_of_month = 0x7f030010;
    public static final int lunar_str = 0x7f030011;
    public static final int month_string_array = 0x7f030012;
    public static final int rc_apk_file_suffix = 0x7f030013;
    public static final int rc_audio_file_suffix = 0x7f030014;
    public static final int rc_emoji_code = 0x7f030015;
    public static final int rc_emoji_description = 0x7f030016;
    public static final int rc_emoji_res = 0x7f030017;
    public static final int rc_excel_file_suffix = 0x7f030018;
    public static final int rc_file_file_suffix = 0x7f030019;
    public static final int rc_image_file_suffix = 0x7f03001a;
    public static final int rc_key_file_suffix = 0x7f03001b;
    public static final int rc_numbers_file_suffix = 0x7f03001c;
    public static final int rc_other_file_suffix = 0x7f03001d;
    public static final int rc_pages_file_suffix = 0x7f03001e;
    public static final int rc_pdf_file_suffix = 0x7f03001f;
    public static final int rc_ppt_file_suffix = 0x7f030020;
    public static final int rc_video_file_suffix = 0x7f030021;
    public static final int rc_word_file_suffix = 0x7f030022;
    public static final int solar_festival = 0x7f030023;
    public static final int solar_term = 0x7f030024;
    public static final int special_festivals = 0x7f030025;
    public static final int tradition_festival = 0x7f030026;
    /**
     * trunk_integer_array and trunk_string_array are two distinct resources with neighbouring IDs,
     * 0x27 and 0x28, like the branch pair at the top. Each is read only through its own ID.
     */
    public static final int trunk_integer_array = 0x7f030027;
    public static final int trunk_string_array = 0x7f030028;
    public static final int week_string_array = 0x7f030029;
    public static final int year_view_week_string_array = 0x7f03002a;
}
