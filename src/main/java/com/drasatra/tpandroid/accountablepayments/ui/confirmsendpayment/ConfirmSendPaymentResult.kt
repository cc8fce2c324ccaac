package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment

import android.os.Parcel
import android.os.Parcelable

/**
 * What the confirm dialog reports back to the send payment screen.
 */
class ConfirmSendPaymentResult(
    val paymentSentSuccessfully: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (paymentSentSuccessfully) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmSendPaymentResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmSendPaymentResult {
            return ConfirmSendPaymentResult(paymentSentSuccessfully = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ConfirmSendPaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}
