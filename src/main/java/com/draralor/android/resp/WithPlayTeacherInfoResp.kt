/*
 * Holds a profile response with nested evaluations, skills and qualifications, and lets Android
 * pass it between components as a Parcelable. CREATOR builds instances through the secondary
 * constructor, which reads fields in the same order that writeToParcel writes them.
 */
package com.draralor.android.resp

import android.os.Parcel
import android.os.Parcelable

data class WithPlayTeacherInfoResp(
    val age: Int,
    val click_fabulous: Int,
    val create_time: String?,
    val evaluate_list: EvaluateList?,
    val evaluate_people_num: Int,
    val evaluate_rate: String?,
    val game_skill_list: List<GameSkill>?,
    val head_img: String?,
    val is_online: Int,
    val nickname: String?,
    val online_room_name: String?,
    val order_count: Int,
    val play_with_desc: String?,
    val pw_id: Int,
    val pw_label: String?,
    val qualifications: Qualifications?,
    val sex: Int,
    val uid: Int,
    val vip: Int,
    val voice_url: String?
):Parcelable{
    /**
     * Each read takes the next value from the parcel, so its position must match the write in
     * writeToParcel; adding a field to only one of the two shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(EvaluateList::class.java.classLoader),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(GameSkill),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(Qualifications::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeInt(click_fabulous)
        parcel.writeString(create_time)
        // writeParcelable records the nested object's class name before its data, and a null value
        // comes back as null from readParcelable.
        parcel.writeParcelable(evaluate_list, flags)
        parcel.writeInt(evaluate_people_num)
        parcel.writeString(evaluate_rate)
        // A null list is written as length -1, which createTypedArrayList turns back into null
        // rather than an empty list.
        parcel.writeTypedList(game_skill_list)
        parcel.writeString(head_img)
        parcel.writeInt(is_online)
        parcel.writeString(nickname)
        parcel.writeString(online_room_name)
        parcel.writeInt(order_count)
        parcel.writeString(play_with_desc)
        parcel.writeInt(pw_id)
        parcel.writeString(pw_label)
        parcel.writeParcelable(qualifications, flags)
        parcel.writeInt(sex)
        parcel.writeInt(uid)
        parcel.writeInt(vip)
        parcel.writeString(voice_url)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithPlayTeacherInfoResp> {
        override fun createFromParcel(parcel: Parcel): WithPlayTeacherInfoResp {
            return WithPlayTeacherInfoResp(parcel)
        }

        /**
         * Slots stay null until Parcel fills them.
         */
        override fun newArray(size: Int): Array<WithPlayTeacherInfoResp?> {
            return arrayOfNulls(size)
        }
    }
}
