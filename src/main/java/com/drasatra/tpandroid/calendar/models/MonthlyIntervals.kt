/*
 * Models a monthly repeat interval of one to twelve months as an enum that is written to a Parcel
 * by its constant name. from restores a constant from a stored integer, getSelectedOptionPosition
 * gives its zero-based position, and getStringResourceForOccurrence picks its string resource.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.drasatra.tpandroid.calendar.R

enum class MonthlyIntervals(val interval: Int) : Parcelable {
    Every(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    Seven(7),
    Eight(8),
    Nine(9),
    Ten(10),
    Eleven(11),
    Twelve(12);

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, and CREATOR restores it with valueOf, so the parcel depends on
        // constant names, not on interval numbers.
        dest.writeString(name)
    }

    companion object {
        private val map = entries.associateBy { it.interval }
        /**
         * Values outside 1..12, as well as null, give null.
         */
        fun from(interval: Int?) = interval?.let { map[it] }
        /**
         * The position is the interval minus one, so Eleven gives 10, and null gives 0, the same
         * position as Every.
         */
        fun getSelectedOptionPosition(monthlyIntervals: MonthlyIntervals?): Int = monthlyIntervals?.interval?.dec() ?: 0

        @StringRes
        fun getStringResourceForOccurrence(occurrences: MonthlyIntervals?): Int? = when (occurrences) {
            Every -> R.string.month
            Two -> R.string.recurring_daily_two_months
            Three -> R.string.recurring_daily_three_months
            Four -> R.string.recurring_daily_four_months
            Five -> R.string.recurring_daily_five_months
            Six -> R.string.recurring_daily_six_months
            Seven -> R.string.recurring_daily_seven_months
            Eight -> R.string.recurring_daily_eight_months
            Nine -> R.string.recurring_daily_nine_months
            Ten -> R.string.recurring_daily_ten_months
            Eleven -> R.string.recurring_daily_eleven_months
            Twelve -> R.string.recurring_daily_twelve_months
            null -> null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyIntervals> = object : Parcelable.Creator<MonthlyIntervals> {
            // This throws if the parcel string is null or matches no constant name.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MonthlyIntervals?>(size)
        }

    }
}
