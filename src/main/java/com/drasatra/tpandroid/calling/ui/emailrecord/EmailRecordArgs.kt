/*
 * Carries the call type and item id into the email-record dialog by writing both as ints to a
 * Parcel and reading them back in the same order.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord

import android.os.Parcel
import android.os.Parcelable

class EmailRecordArgs(val callType: Int, val itemId: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EmailRecordArgs> {
        override fun createFromParcel(parcel: Parcel): EmailRecordArgs {
            return EmailRecordArgs(parcel)
        }

        override fun newArray(size: Int): Array<EmailRecordArgs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order that writeToParcel writes, so swapping either side would exchange
     * callType and itemId.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(callType)
        parcel.writeInt(itemId)
    }
}
