/*
 * Maps a repeat interval of one to ten days to an enum constant, an option position and a string
 * resource. The constants are parcelable because they write and read their own names.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.calendar.R

enum class DailyIntervals(val interval: Int) : Parcelable {
    Every(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    Seven(7),
    Eight(8),
    Nine(9),
    Ten(10);

    companion object {
        /**
         * Keyed by interval, so from can find a constant by its day count.
         */
        private val map = DailyIntervals.values().associateBy { it.interval }

        /**
         * Returns null for a null interval or for one outside 1..10.
         */
        fun from(interval: Int?) = map[interval]

        /**
         * The position is the interval minus one, so Three gives 2; a null argument gives 0, the
         * same as Every.
         */
        fun getSelectedOptionPosition(dailyIntervals: DailyIntervals?): Int {
            return (dailyIntervals?.interval?.minus(1)) ?: 0
        }

        /**
         * Returns null when no interval is given.
         */
        fun getStringResourceForOccurrence(occurrences: DailyIntervals?): Int? {
            return when(occurrences) {
                Every -> R.string.day
                Two -> R.string.recurring_daily_two_days
                Three -> R.string.recurring_daily_three_days
                Four -> R.string.recurring_daily_four_days
                Five -> R.string.recurring_daily_five_days
                Six -> R.string.recurring_daily_six_days
                Seven -> R.string.recurring_daily_seven_days
                Eight -> R.string.recurring_daily_eight_days
                Nine -> R.string.recurring_daily_nine_days
                Ten -> R.string.recurring_daily_ten_days
                else -> null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DailyIntervals> = object : Parcelable.Creator<DailyIntervals> {

            // Reads back the enum name written by writeToParcel; an absent or unknown name throws.
            override fun createFromParcel(parcel: Parcel): DailyIntervals {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DailyIntervals?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
