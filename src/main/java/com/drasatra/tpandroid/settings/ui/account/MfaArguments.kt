/*
 * Carries the three values that EnableMfaDialogViewModel.initialize takes, packed into a Parcel so
 * they can pass between Android components.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Parcel
import android.os.Parcelable

data class MfaArguments(
  val requestToken: Boolean,
  val phoneNumber: String? = null,
  val verifyPhoneNumber: Boolean = false,
) : Parcelable {
  /**
   * Fields must be read in the same order writeToParcel writes them, and booleans travel as ints
   * where nonzero means true.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readInt() != 0)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (requestToken) 1 else 0)
    parcel.writeString(phoneNumber)
    parcel.writeInt(if (verifyPhoneNumber) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MfaArguments> {
    override fun createFromParcel(parcel: Parcel): MfaArguments {
      return MfaArguments(parcel)
    }

    override fun newArray(size: Int): Array<MfaArguments?> {
      return arrayOfNulls(size)
    }
  }
}
