/*
 * Lists the two actions offered for a tab and lets each one travel in a Parcel by its constant
 * name.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Parcel
import android.os.Parcelable

enum class TabItemOptions : Parcelable {
    EditTabName,
    DeleteTab;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TabItemOptions> {
        override fun createFromParcel(parcel: Parcel): TabItemOptions {
            // Reads exactly one string, so TabOptionResult can call this right after reading the
            // tab from the same parcel.
            return TabItemOptions.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TabItemOptions?> {
            return arrayOfNulls(size)
        }
    }
}
