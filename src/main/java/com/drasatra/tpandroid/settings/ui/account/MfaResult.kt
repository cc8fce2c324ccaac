/*
 * Wraps a single success flag as a Parcelable so the outcome can travel through Android bundles or
 * intents.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Parcel
import android.os.Parcelable

class MfaResult(val success: Boolean) : Parcelable {
  /**
   * Reads the int written by writeToParcel, and any nonzero value becomes true.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (success) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MfaResult> {
    override fun createFromParcel(parcel: Parcel): MfaResult {
      return MfaResult(parcel)
    }

    override fun newArray(size: Int): Array<MfaResult?> {
      return arrayOfNulls(size)
    }
  }
}
