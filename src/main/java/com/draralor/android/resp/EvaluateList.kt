/*
 * Holds one evaluation record and implements Parcelable so instances can be passed through Android
 * Bundles or Intents. The secondary constructor and writeToParcel must handle the ten fields in
 * the same order.
 */
package com.draralor.android.resp

import android.os.Parcel
import android.os.Parcelable

data class EvaluateList(
    val addtime: String?,
    val content: String?,
    val id: Int,
    val label: String?,
    val nickname: String?,
    val order_sn: String?,
    val pw_id: Int,
    val satisfaction: String?,
    val thumb: String?,
    val uid: Int
) : Parcelable {
    /**
     * Reads the fields in declared order; strings may come back null, which matches the nullable
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addtime)
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(nickname)
        parcel.writeString(order_sn)
        parcel.writeInt(pw_id)
        parcel.writeString(satisfaction)
        parcel.writeString(thumb)
        parcel.writeInt(uid)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EvaluateList> {
        override fun createFromParcel(parcel: Parcel): EvaluateList {
            return EvaluateList(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateList?> {
            return arrayOfNulls(size)
        }
    }

}
