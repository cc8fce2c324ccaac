/*
 * Passes a back action across Android parcels by writing the enum constant's name and restoring it
 * through valueOf, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.drasatra.tpandroid.records.ui.models

import android.os.Parcel
import android.os.Parcelable

data class FreeRecordArgs(
    val backAction: FreeRecordBackAction = FreeRecordBackAction.RECORDS,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(backAction.name)
    }

    class Creator : Parcelable.Creator<FreeRecordArgs> {
        override fun createFromParcel(parcel: Parcel): FreeRecordArgs =
            FreeRecordArgs(FreeRecordBackAction.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<FreeRecordArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeRecordArgs> = Creator()
    }
}
