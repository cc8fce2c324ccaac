/*
 * Pairs a tab with the action chosen for it, in Parcelable form for the fragment result bundle.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

class TabOptionResult(val tabInfo: TPInfoLibraryTab, val option: TabItemOptions) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Tab first, then option. createFromParcel reads in this same order, and swapping either
        // side misreads the parcel.
        tabInfo.writeToParcel(dest, flags)
        option.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TabOptionResult> {
        override fun createFromParcel(parcel: Parcel): TabOptionResult =
            TabOptionResult(TPInfoLibraryTab.CREATOR.createFromParcel(parcel), TabItemOptions.createFromParcel(parcel))

        override fun newArray(size: Int): Array<TabOptionResult?> = arrayOfNulls(size)
    }

}
