/*
 * Defines a singleton Parcelable result; its parcel holds one int marker, and reading it back
 * returns the same object.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Parcel
import android.os.Parcelable

object ConfirmPayBalanceResult : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ConfirmPayBalanceResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmPayBalanceResult {
            // Consuming the marker keeps the parcel position aligned.
            parcel.readInt()
            return ConfirmPayBalanceResult
        }

        override fun newArray(size: Int): Array<ConfirmPayBalanceResult?> = arrayOfNulls(size)
    }
}
