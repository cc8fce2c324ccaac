/*
 * Wraps the Boolean outcome of a removal so it can travel in a Bundle.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource

import android.os.Parcel
import android.os.Parcelable

/**
 * What the remove dialog reports back to the screen that opened it.
 */
class RemoveFundingSourceResult(
    val removalSuccessful: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true, so
        // the value survives the round trip.
        parcel.writeInt(if (removalSuccessful) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RemoveFundingSourceResult> {
        override fun createFromParcel(parcel: Parcel): RemoveFundingSourceResult {
            return RemoveFundingSourceResult(removalSuccessful = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RemoveFundingSourceResult?> {
            return arrayOfNulls(size)
        }
    }
}
