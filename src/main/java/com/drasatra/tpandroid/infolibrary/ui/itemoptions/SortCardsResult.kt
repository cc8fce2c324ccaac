/*
 * Wraps a chosen sort order as a Parcelable for the fragment result bundle.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Parcel
import android.os.Parcelable

class SortCardsResult(val sortOption: SortCardsOptions) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant's name, not its integer value, so renaming a constant breaks reading
        // parcels written before the rename.
        dest.writeString(sortOption.name)
    }

    companion object CREATOR : Parcelable.Creator<SortCardsResult> {
        override fun createFromParcel(parcel: Parcel): SortCardsResult {
            // Throws if the string is missing or names no constant.
            return SortCardsResult(SortCardsOptions.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SortCardsResult?> {
            return arrayOfNulls(size)
        }
    }

}
