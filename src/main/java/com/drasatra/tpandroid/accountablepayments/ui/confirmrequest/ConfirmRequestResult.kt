/*
 * Wraps one Boolean as a Parcelable, writing it as the int 1 for true or 0 for false.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable result holding whether the payment request was completed.
 */
class ConfirmRequestResult(val requestCompleted: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (requestCompleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmRequestResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmRequestResult {
            // Any nonzero int reads back as true, so both written values round-trip exactly.
            return ConfirmRequestResult(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ConfirmRequestResult?> {
            return arrayOfNulls(size)
        }
    }
}
