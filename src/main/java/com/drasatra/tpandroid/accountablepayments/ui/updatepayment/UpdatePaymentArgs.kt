/*
 * Carries a payment and a requested transaction status between screens as a Parcelable, writing
 * the payment as a nested parcelable and the status by its enum name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus

class UpdatePaymentArgs(
    val payment: Payment,
    val transactionStatus: RequestedTransactionStatus,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(payment, flags)
        parcel.writeString(transactionStatus.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdatePaymentArgs> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a null read fails at !!, and a
         * name not in RequestedTransactionStatus makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): UpdatePaymentArgs {
            return UpdatePaymentArgs(
                parcel.readParcelable(UpdatePaymentArgs::class.java.classLoader)!!,
                RequestedTransactionStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UpdatePaymentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
