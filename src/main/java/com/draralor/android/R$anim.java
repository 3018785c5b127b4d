/*
 * Gives each animation resource an int ID. Callers hand the ID to the Android framework to load
 * the resource; the int is not the animation itself. The class holds only static final fields,
 * with no methods and no state to initialise, so the values can be read in any order. The 74 IDs
 * share one type byte and have entry indices that run without gaps.
 */
package com.draralor.android;

/**
 * Every field is a compile-time constant, so javac copies its number into each class that reads
 * it. Editing a value here changes only code compiled afterwards; classes built earlier keep the
 * old number.
 */
public final class R$anim {
    /**
     * Each ID follows the Android resource layout 0xPPTTEEEE. The top byte is 0x7f, the type byte
     * 0x01 is shared by every field in this class, and the low 16 bits are the entry index, which
     * starts at 0x0000 here.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int anim_none = 0x7f01000c;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
    public static final int design_bottom_sheet_slide_in = 0x7f010019;
    public static final int design_bottom_sheet_slide_out = 0x7f01001a;
    public static final int design_snackbar_in = 0x7f01001b;
    public static final int design_snackbar_out = 0x7f01001c;
    public static final int dialog_enter = 0x7f01001d;
    public static final int dialog_out = 0x7f01001e;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01001f;
    /**
     * Fields appear in alphabetical order of name, and the entry index rises by one per line. A
     * field's index therefore equals its position counted from abc_fade_in at 0.
     */
    public static final int jx_decelerate_quint = 0x7f010020;
    public static final int jx_push_down = 0x7f010021;
    public static final int jx_push_up = 0x7f010022;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010023;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010024;
    public static final int mtrl_card_lowers_interpolator = 0x7f010025;
    /**
     * The four nav_default_* names also appear in R$animator under other numbers, for example
     * 0x7f02001a there against 0x7f010026 here. The type byte keeps them apart, so the class a
     * caller picks decides which resource is loaded.
     */
    public static final int nav_default_enter_anim = 0x7f010026;
    public static final int nav_default_exit_anim = 0x7f010027;
    public static final int nav_default_pop_enter_anim = 0x7f010028;
    public static final int nav_default_pop_exit_anim = 0x7f010029;
    public static final int picture_anim_album_dismiss = 0x7f01002a;
    public static final int picture_anim_album_show = 0x7f01002b;
    public static final int picture_anim_anticipate_interpolator = 0x7f01002c;
    public static final int picture_anim_down_out = 0x7f01002d;
    public static final int picture_anim_enter = 0x7f01002e;
    public static final int picture_anim_exit = 0x7f01002f;
    public static final int picture_anim_fade_in = 0x7f010030;
    public static final int picture_anim_fade_out = 0x7f010031;
    public static final int picture_anim_modal_in = 0x7f010032;
    public static final int picture_anim_modal_out = 0x7f010033;
    public static final int picture_anim_overshoot_interpolator = 0x7f010034;
    public static final int picture_anim_up_in = 0x7f010035;
    public static final int rc_picture_anim_album_dismiss = 0x7f010036;
    public static final int rc_picture_anim_album_show = 0x7f010037;
    public static final int rc_picture_anim_anticipate_interpolator = 0x7f010038;
    public static final int rc_picture_anim_down_out = 0x7f010039;
    public static final int rc_picture_anim_enter = 0x7f01003a;
    public static final int rc_picture_anim_exit = 0x7f01003b;
    public static final int rc_picture_anim_fade_in = 0x7f01003c;
    public static final int rc_picture_anim_fade_out = 0x7f01003d;
    public static final int rc_picture_anim_modal_in = 0x7f01003e;
    public static final int rc_picture_anim_modal_out = 0x7f01003f;
    public static final int rc_picture_anim_overshoot_interpolator = 0x7f010040;
    public static final int rc_picture_anim_up_in = 0x7f010041;
    public static final int top_sheet_slide_in = 0x7f010042;
    public static final int top_sheet_slide_out = 0x7f010043;
    public static final int ucrop_anim_fade_in = 0x7f010044;
    /**
     * Worked example: ucrop_close is 0x7f010045. Its entry index 0x0045 is 69, so it sits 69
     * places after abc_fade_in.
     */
    public static final int ucrop_close = 0x7f010045;
    public static final int ucrop_item_animation_fall_down = 0x7f010046;
    public static final int ucrop_layout_animation_fall_down = 0x7f010047;
    public static final int ucrop_loader_circle_path = 0x7f010048;
    /**
     * The last entry index is 0x0049, which is 73. Together with index 0 on the first field, that
     * gives the 74 constants in this class.
     */
    public static final int ucrop_loader_circle_scale = 0x7f010049;
}
