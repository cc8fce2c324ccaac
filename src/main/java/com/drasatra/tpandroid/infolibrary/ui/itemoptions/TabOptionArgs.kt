/*
 * Passes one tab to the tab options sheet as a Parcelable navigation argument.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

class TabOptionArgs(
    val tabInfo: TPInfoLibraryTab
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the tab's own Parcelable form with no extra fields, so createFromParcel
        // reads it back with the tab's CREATOR and nothing more.
        tabInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TabOptionArgs> {
        override fun createFromParcel(parcel: Parcel): TabOptionArgs {
            return TabOptionArgs(TPInfoLibraryTab.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TabOptionArgs?> {
            return arrayOfNulls(size)
        }
    }


}
