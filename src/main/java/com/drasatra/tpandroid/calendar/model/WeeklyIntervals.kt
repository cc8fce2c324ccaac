/*
 * Enumerates the spacing of a weekly recurrence, from every week up to every fifth week. It maps
 * each spacing to a picker position and a string resource, and passes it through a Parcel by
 * constant name. writeToParcel and CREATOR must stay paired, because one writes the name and the
 * other reads it back with valueOf.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.calendar.R

enum class WeeklyIntervals(val interval: Int): Parcelable {
    Every(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Keys are the interval numbers 1 to 5, so from returns null for any other number and for
         * null.
         */
        private val map : Map<Int?, WeeklyIntervals> = values().associateBy { it.interval }

        fun from(interval: Int?) = map[interval]

        fun getSelectedOptionPosition(occurrence: WeeklyIntervals?): Int {
            // The position is the interval minus one, so Three gives 2; a null occurrence falls
            // back to 0, the position of Every.
            return occurrence?.interval?.minus(1) ?: 0
        }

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

        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyIntervals> = object : Parcelable.Creator<WeeklyIntervals> {
            override fun createFromParcel(parcel: Parcel): WeeklyIntervals {
                // Reads the name written by writeToParcel; valueOf throws if a parcelled name no
                // longer matches any constant.
                return WeeklyIntervals.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeeklyIntervals?> {
                return arrayOfNulls(size)
            }
        }
    }
}
