/*
 * Enumerates monthly repeat intervals of one to twelve months. The companion looks them up by
 * count, turns them into list positions and string resources, and rebuilds a parcelled value from
 * the name that writeToParcel stores.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable

import com.drasatra.tpandroid.calendar.R

enum class MonthlyIntervals(val interval: Int): Parcelable {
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

    companion object {
        /**
         * Keyed by interval, so from returns null for a null argument or any count outside 1..12,
         * e.g. from(13) gives null.
         */
        private val map = values().associateBy(MonthlyIntervals::interval)
        fun from(interval: Int?) = interval?.let { map[it] }

        fun getSelectedOptionPosition(monthlyIntervals: MonthlyIntervals?): Int {
            // The position is the interval minus one, so Twelve gives 11; null falls back to 0,
            // the same as Every.
            return monthlyIntervals?.let { it.interval - 1 } ?: 0
        }

        fun getStringResourceForOccurrence(occurrences: MonthlyIntervals?): Int? {
            // Returns null only when the argument is null; every constant has its own resource.
            return when (occurrences) {
                null -> null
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
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyIntervals> {
            // Reads the name written by writeToParcel and resolves it with valueOf; a null or
            // unknown name throws.
            override fun createFromParcel(parcel: Parcel) = MonthlyIntervals.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MonthlyIntervals>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        // Writing the name rather than the ordinal lets decoding ignore the constants' order.
        destination.writeString(this.name)
    }
}
