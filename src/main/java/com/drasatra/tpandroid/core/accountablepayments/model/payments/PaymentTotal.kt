/*
 * Carries a payment total with its fee breakdown and passes it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because a Parcel stores no field names.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType

data class PaymentTotal(
    val totalAmount: Float,
    val totalFees: Float,
    val feeType: MoneyTransferFeeType?,
    val feePercentageAmount: Float,
    val flatFee: Float,
    val oneTimeFee: Float,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTotal> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentTotal> {
        override fun createFromParcel(parcel: Parcel): PaymentTotal {
            return PaymentTotal(
                totalAmount = parcel.readFloat(),
                totalFees = parcel.readFloat(),
                feeType = if (parcel.readInt() == 0) null else MoneyTransferFeeType.valueOf(parcel.readString()!!),
                feePercentageAmount = parcel.readFloat(),
                flatFee = parcel.readFloat(),
                oneTimeFee = parcel.readFloat()
            )

        }

        override fun newArray(size: Int): Array<PaymentTotal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(totalAmount)
            writeFloat(totalFees)
            if (feeType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(feeType.name)
            }
            writeFloat(feePercentageAmount)
            writeFloat(flatFee)
            writeFloat(oneTimeFee)
        }
    }
}
