/*
 * Gives integer constants for the weekdays, with Monday as 1 through Sunday as 7, and maps each
 * one to its string resource. The class has no fields, so parceling it writes a fixed int and
 * reads one back without using it.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.drasatra.tpandroid.calendar.R

class DayOfWeek : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        const val Monday = 1
        const val Tuesday = 2
        const val Wednesday = 3
        const val Thursday = 4
        const val Friday = 5
        const val Saturday = 6
        const val Sunday = 7

        @StringRes
        fun getDayOfWeekStringResource(dayInt: Int): Int? = when (dayInt) {
            Monday -> R.string.monday
            Tuesday -> R.string.tuesday
            Wednesday -> R.string.wednesday
            Thursday -> R.string.thursday
            Friday -> R.string.friday
            Saturday -> R.string.saturday
            Sunday -> R.string.sunday
            else -> null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DayOfWeek> = object : Parcelable.Creator<DayOfWeek> {
            // The int is read only to consume what writeToParcel wrote, so the parcel position
            // stays in step, and the new instance takes nothing from it.
            override fun createFromParcel(parcel: Parcel) = DayOfWeek().apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<DayOfWeek?>(size)
        }
    }
}
