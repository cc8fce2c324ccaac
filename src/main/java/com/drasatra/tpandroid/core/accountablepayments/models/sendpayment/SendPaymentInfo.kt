/*
 * Carries the details of a money transfer between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the CREATOR companion reads them back in
 * that same order, so the two must change together. Nullable fields are sent as a presence flag
 * followed by the value.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.sendpayment

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType

class SendPaymentInfo (
    val amount: Float,
    val fee: Float,
    val feeType: MoneyTransferFeeType,
    val fundingSourceName: String,
    val description: String,
    val scheduledTime: String,
    val selectedFundingSourceId: Int,
    val requestId: Int? = null,
    val repeat: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(amount)
            writeFloat(fee)
            // The fee type is sent by its constant name and restored with valueOf, which throws if
            // the name matches no constant.
            writeString(feeType.name)
            writeString(fundingSourceName)
            writeString(description)
            writeString(scheduledTime)
            writeInt(selectedFundingSourceId)
            // An absent value is written as a single 0, and a present one as 1 followed by the
            // value, so requestId 42 becomes the ints 1, 42.
            if (requestId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requestId)
            }
            if (repeat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Here repeat = true writes 1, 1, false writes 1, 0, and null writes only 0.
                writeInt(if (repeat) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SendPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): SendPaymentInfo {
            return SendPaymentInfo(
                parcel.readFloat(),
                parcel.readFloat(),
                MoneyTransferFeeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SendPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
