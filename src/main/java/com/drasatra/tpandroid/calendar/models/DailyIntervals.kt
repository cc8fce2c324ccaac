/*
 * Models a daily repeat interval of one to ten days as an enum that is written to a Parcel by its
 * constant name. from turns a stored integer back into a constant, getSelectedOptionPosition gives
 * its zero-based position, and getStringResourceForOccurrence picks its string resource.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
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

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, and CREATOR rebuilds the value with valueOf, so the
        // interval number is never stored in the parcel.
        dest.writeString(name)
    }

    companion object {
        /**
         * Keyed by interval, so from(3) returns Three, while values outside 1..10 give null.
         */
        private val map = entries.associateBy { it.interval }
        fun from(interval: Int?) = interval?.let { map[it] }
        /**
         * The position is the interval minus one, so Seven gives 6, and null falls back to 0, the
         * same position as Every.
         */
        fun getSelectedOptionPosition(dailyIntervals: DailyIntervals?): Int = dailyIntervals?.interval?.dec() ?: 0

        @StringRes
        fun getStringResourceForOccurrence(occurrences: DailyIntervals?): Int? = when (occurrences) {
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
            null -> null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DailyIntervals> = object : Parcelable.Creator<DailyIntervals> {
            // This throws if the parcel holds a null string or a name that matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DailyIntervals?>(size)
        }

    }
}
