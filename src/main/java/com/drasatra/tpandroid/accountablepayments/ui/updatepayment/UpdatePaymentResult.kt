/*
 * A Parcelable result telling the caller whether the payment was updated, written as a single int:
 * 1 for true, 0 for false.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class UpdatePaymentResult(val paymentUpdated: Boolean) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (paymentUpdated) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UpdatePaymentResult> {
      override fun createFromParcel(parcel: Parcel): UpdatePaymentResult {
        // Any non-zero int reads back as true, which matches the one int that writeToParcel
        // stores.
        return UpdatePaymentResult(parcel.readInt() != 0)
      }

      override fun newArray(size: Int): Array<UpdatePaymentResult?> {
        return arrayOfNulls(size)
      }
    }
  }
}
