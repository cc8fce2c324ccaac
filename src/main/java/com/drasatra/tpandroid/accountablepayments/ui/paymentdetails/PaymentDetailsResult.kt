/*
 * Parcelable result that reports whether a payment request was updated, the optional requested
 * payment and its transaction status. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus

class PaymentDetailsResult(
    val requestUpdated: Boolean,
    val requestedPayment: Payment?,
    val transactionStatus: RequestedTransactionStatus,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (requestUpdated) 1 else 0)
        // A null requestedPayment is written as null and read back as null.
        dest.writeParcelable(requestedPayment, flags)
        // The status is stored by constant name, so enumValueOf throws if a parcel holds a name
        // the enum no longer has.
        dest.writeString(transactionStatus.name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PaymentDetailsResult> {
        override fun createFromParcel(parcel: Parcel) = PaymentDetailsResult(
            requestUpdated = parcel.readInt() != 0,
            requestedPayment = parcel.readParcelable(PaymentDetailsResult::class.java.classLoader),
            transactionStatus = enumValueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<PaymentDetailsResult?> = arrayOfNulls(size)
    }
}
