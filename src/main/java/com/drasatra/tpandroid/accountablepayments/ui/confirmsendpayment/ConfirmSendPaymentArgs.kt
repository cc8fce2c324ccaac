package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo

/**
 * The payment the confirm dialog is opened for.
 */
class ConfirmSendPaymentArgs(
    val sendPaymentInfo: SendPaymentInfo
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sendPaymentInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmSendPaymentArgs> {
        override fun createFromParcel(parcel: Parcel): ConfirmSendPaymentArgs {
            return ConfirmSendPaymentArgs(parcel.readParcelable(ConfirmSendPaymentArgs::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ConfirmSendPaymentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
