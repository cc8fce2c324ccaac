/*
 * Carries the view type chosen in the dialog back to its caller as a Parcelable, with the view
 * type doing all parcel writing and reading.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.calendar.model.CalendarViewType

class CalendarViewResult(val newViewType: CalendarViewType): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        newViewType.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarViewResult> {
        override fun createFromParcel(parcel: Parcel): CalendarViewResult {
            // Must mirror writeToParcel, which writes only the view type, so the view type's
            // creator reads the whole result.
            return CalendarViewResult(CalendarViewType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CalendarViewResult?> {
            return arrayOfNulls(size)
        }
    }

}
