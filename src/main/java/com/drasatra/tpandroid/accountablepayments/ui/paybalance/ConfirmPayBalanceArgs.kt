/*
 * Carries the amount, funding source id and negative balance id for the confirm dialog, writing
 * them to a Parcel and reading them back in the same order.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Parcel
import android.os.Parcelable

class ConfirmPayBalanceArgs(val amount: Float, val fundingSourceId: Int, val negativeBalanceId: Int) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        dest.writeInt(fundingSourceId)
        dest.writeInt(negativeBalanceId)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmPayBalanceArgs> {
        /**
         * Reads follow the write order in writeToParcel: the float, then fundingSourceId, then
         * negativeBalanceId.
         */
        override fun createFromParcel(parcel: Parcel) =
            ConfirmPayBalanceArgs(parcel.readFloat(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ConfirmPayBalanceArgs?> = arrayOfNulls(size)
    }
}
