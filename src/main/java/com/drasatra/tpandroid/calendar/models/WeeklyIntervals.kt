/*
 * Lists the weekly recurrence spacings of one to five weeks. It is parceled by constant name and
 * read back with valueOf. The companion turns a numeric interval back into its constant, and turns
 * a constant into a zero-based option position or a string resource for display.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable

import com.drasatra.tpandroid.calendar.R

enum class WeeklyIntervals(val interval: Int): Parcelable {
    Every(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<WeeklyIntervals> {
        /**
         * Keyed by `interval`, so from returns null for a null argument or for any number outside
         * 1 to 5.
         */
        private val map = WeeklyIntervals.entries.associateBy(WeeklyIntervals::interval)
        fun from(interval: Int?) = map[interval]

        override fun createFromParcel(parcel: Parcel): WeeklyIntervals {
            return WeeklyIntervals.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WeeklyIntervals?> {
            return arrayOfNulls(size)
        }

        /**
         * Converts the interval to a zero-based position, so Three maps to 2. Null falls back to
         * 0, the same position as Every.
         */
        fun getSelectedOptionPosition(occurrence: WeeklyIntervals?): Int {
            return occurrence?.interval?.minus(1) ?: 0
        }

        /**
         * A null occurrence reaches the else branch and yields no resource.
         */
        fun getStringResourceForOccurrence(occurrence: WeeklyIntervals?): Int? {
            return when (occurrence) {
                Every -> R.string.recurring_weekly_on
                Two -> R.string.recurring_weekly_two_weeks
                Three -> R.string.recurring_weekly_three_weeks
                Four -> R.string.recurring_weekly_four_weeks
                Five -> R.string.recurring_weekly_five_weeks
                else -> null
            }
        }
    }
}
