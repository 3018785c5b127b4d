/*
 * Carries this record across Android components as a Parcelable: writeToParcel flattens each field
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.draralor.android.resp

import android.os.Parcel
import android.os.Parcelable

data class Qualifications(
    val accept_day_start: String?,
    val accept_grade: String?,
    val accept_hour_end: String?,
    val accept_hour_start: String?,
    val accept_qufu: String?,
    val accrpt_day_end: String?,
    val add_time: String?,
    val game_begoodat: String?,
    val game_grade: String?,
    val game_id: Int,
    val game_position: String?,
    val id: Int,
    val play_with_desc: String?,
    val pw_id: Int,
    val skill_price: String?,
    val uid: Int,
    val voice_url: String?
) : Parcelable {
    /**
     * Reads fields strictly in the order writeToParcel wrote them; a Parcel stores no field names,
     * so adding, removing or reordering a property must change both methods identically or values
     * land in the wrong slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the nullable strings round-trip
        // as null.
        parcel.writeString(accept_day_start)
        parcel.writeString(accept_grade)
        parcel.writeString(accept_hour_end)
        parcel.writeString(accept_hour_start)
        parcel.writeString(accept_qufu)
        parcel.writeString(accrpt_day_end)
        parcel.writeString(add_time)
        parcel.writeString(game_begoodat)
        parcel.writeString(game_grade)
        // The Ints sit at positions ten, twelve, fourteen and sixteen among the strings; the
        // constructor calls readInt at exactly these spots.
        parcel.writeInt(game_id)
        parcel.writeString(game_position)
        parcel.writeInt(id)
        parcel.writeString(play_with_desc)
        parcel.writeInt(pw_id)
        parcel.writeString(skill_price)
        parcel.writeInt(uid)
        parcel.writeString(voice_url)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Qualifications> {
        override fun createFromParcel(parcel: Parcel): Qualifications {
            return Qualifications(parcel)
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<Qualifications?> {
            return arrayOfNulls(size)
        }
    }
}
