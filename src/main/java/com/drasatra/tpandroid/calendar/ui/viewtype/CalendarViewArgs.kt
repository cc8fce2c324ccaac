/*
 * Wraps a calendar view type so it can be passed between screens as a Parcelable, with the view
 * type doing all parcel writing and reading.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.calendar.model.CalendarViewType

class CalendarViewArgs(val currentViewType: CalendarViewType): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        currentViewType.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarViewArgs> {
        override fun createFromParcel(parcel: Parcel): CalendarViewArgs {
            // Reads back exactly what writeToParcel wrote, because that method adds nothing beyond
            // the view type's own data.
            return CalendarViewArgs(CalendarViewType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CalendarViewArgs?> {
            return arrayOfNulls(size)
        }
    }
}
