/*
 * Lists where a monthly recurrence falls: an ordinal week, the last day of the month, or the start
 * date's day. Each value maps to a fixed list position and a display string resource, and is
 * parcelled by constant name.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.utilities.DateTimeUtils

enum class MonthlyOccurrences : Parcelable {
    First,
    Second,
    Third,
    Fourth,
    Last,
    LastDayOfMonth,
    ChosenStartDate;

    companion object {
        fun getSelectedOptionPosition(occurrence: MonthlyOccurrences?): Int {
            // Positions follow declaration order, from First at 0 to ChosenStartDate at 6; null
            // falls back to 0, the same as First.
            return when (occurrence) {
                First -> 0
                Second -> 1
                Third -> 2
                Fourth -> 3
                Last -> 4
                LastDayOfMonth -> 5
                ChosenStartDate -> 6
                null -> 0
            }
        }

        fun getStringResourceForOccurrence(occurrence: MonthlyOccurrences?, dayOfMonth: Int? = null): Int? {
            return when (occurrence) {
                null -> null
                First -> R.string.recurring_month_first
                Second -> R.string.recurring_month_second
                Third -> R.string.recurring_month_third
                Fourth -> R.string.recurring_month_fourth
                Last -> R.string.recurring_month_last
                LastDayOfMonth -> R.string.recurring_month_the_last_day_of_the_month
                // ChosenStartDate needs dayOfMonth to pick an ordinal resource; without it the
                // result is null, just as for a null occurrence.
                ChosenStartDate -> dayOfMonth?.let {
                    DateTimeUtils.getDayOfMonthOrdinalRes(it)
                }
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyOccurrences> {
            // Resolves the name that writeToParcel stored; a null or unrecognised string throws.
            override fun createFromParcel(parcel: Parcel) = MonthlyOccurrences.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MonthlyOccurrences>(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(this.name)
    }
}
