/*
 * Wraps a Payment so it can be passed as a Parcelable argument. writeToParcel stores the payment
 * as one nested parcelable, and the CREATOR field, which Android looks up by name, reads it back
 * with this class's class loader.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

class PaymentDetailsArgs(val payment: Payment) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(payment, flags)
    }

    class Creator : Parcelable.Creator<PaymentDetailsArgs> {
        /**
         * The read must match the single write in writeToParcel; a null payment throws here.
         */
        override fun createFromParcel(parcel: Parcel): PaymentDetailsArgs =
            PaymentDetailsArgs(parcel.readParcelable<Payment>(PaymentDetailsArgs::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<PaymentDetailsArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailsArgs> = Creator()
    }
}
