/*
 * Carries the details of one outgoing payment between Android components by writing its fields
 * into a Parcel and rebuilding them from it. writeToParcel and the Parcel constructor must stay in
 * step field by field, with the nested PaymentTotal written and read in place right after amount.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.sendpayment

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal

class SendPaymentInfo(val amount: Float, val paymentTotal: PaymentTotal, val fundingSourceName: String,
                      val description: String, val scheduledTime: String, val selectedFundingSourceId: Int,
                      val requestId: Int? = null, val repeat: Boolean? = null): Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them. For requestId and repeat, a
   * leading flag int of 0 means null; otherwise the value follows.
   */
  constructor(parcel: Parcel) : this(
    parcel.readFloat(),
    PaymentTotal.CREATOR.createFromParcel(parcel),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(amount)
    paymentTotal.writeToParcel(parcel, flags)
    parcel.writeString(fundingSourceName)
    parcel.writeString(description)
    parcel.writeString(scheduledTime)
    parcel.writeInt(selectedFundingSourceId)
    if (requestId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(requestId)
    }
    if (repeat == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // A repeat of false is written as flag 1 then 0, so it reads back as false rather than null.
      if (repeat) {
        parcel.writeInt(1)
      } else {
        parcel.writeInt(0)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<SendPaymentInfo> {
    override fun createFromParcel(parcel: Parcel): SendPaymentInfo {
      return SendPaymentInfo(parcel)
    }

    override fun newArray(size: Int): Array<SendPaymentInfo?> {
      return arrayOfNulls(size)
    }
  }
}
