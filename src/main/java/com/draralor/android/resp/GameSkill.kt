/*
 * Holds one game skill entry and implements Parcelable, so Android can write it to a Parcel and
 * rebuild it from one.
 */
package com.draralor.android.resp

import android.os.Parcel
import android.os.Parcelable

data class GameSkill(
    val game_grade: String?,
    val game_id: Int,
    val game_img: String?,
    val game_name: String?,
    val price_str: String?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order of string, int, then three strings must match the Parcel constructor's
     * reads, or the fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(game_grade)
        parcel.writeInt(game_id)
        parcel.writeString(game_img)
        parcel.writeString(game_name)
        parcel.writeString(price_str)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a companion named CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<GameSkill> {
        override fun createFromParcel(parcel: Parcel): GameSkill {
            return GameSkill(parcel)
        }

        override fun newArray(size: Int): Array<GameSkill?> {
            return arrayOfNulls(size)
        }
    }
}
