/*
 * Singleton Parcelable used as a payload-free result marker: writeToParcel writes one int and
 * createFromParcel returns this same object.
 */
package com.drasatra.tpandroid.settings.ui.contactus

import android.os.Parcel
import android.os.Parcelable

object TicketCreatedResult: Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<TicketCreatedResult> = object :
    Parcelable.Creator<TicketCreatedResult> {
    override fun createFromParcel(source: Parcel): TicketCreatedResult = source.let {
      // The int is read and dropped so the parcel's read position matches what writeToParcel
      // wrote.
      it.readInt()
      TicketCreatedResult
    }

    override fun newArray(size: Int): Array<TicketCreatedResult?> {
      return arrayOfNulls(size)
    }
  }
}
