/*
 * Enum of monthly repeat choices that is written to a Parcel by constant name and restored with
 * valueOf. Its companion maps each choice to a fixed picker position from 0 to 6 and to a string
 * resource id. Renaming a constant stops older parcels from restoring, because valueOf throws
 * IllegalArgumentException on an unknown name.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.utilities.DateTimeUtils

enum class MonthlyOccurrences : Parcelable {
    First(),
    Second(),
    Third(),
    Fourth(),
    Last(),
    LastDayOfMonth(),
    ChosenStartDate();

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MonthlyOccurrences> {
        /**
         * A null string from the parcel fails at the !! assertion with a NullPointerException
         * before valueOf runs.
         */
        override fun createFromParcel(parcel: Parcel) = MonthlyOccurrences.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<MonthlyOccurrences?> = arrayOfNulls(size)
        /**
         * Positions are hardcoded rather than taken from ordinal, so reordering the constants
         * leaves them unchanged; a null argument returns 0, the same as First.
         */
        fun getSelectedOptionPosition(repeatPatternDayOfMonth: MonthlyOccurrences?): Int =
            when (repeatPatternDayOfMonth) {
                First -> 0
                Second -> 1
                Third -> 2
                Fourth -> 3
                Last -> 4
                LastDayOfMonth -> 5
                ChosenStartDate -> 6
                else -> 0
            }


        /**
         * Returns null for a null choice, and also for ChosenStartDate when dayOfMonth is null;
         * for example, ChosenStartDate with 15 returns whatever
         * DateTimeUtils.getDayOfMonthOrdinalRes gives for 15.
         */
        @StringRes
        fun getStringResourceForOccurrence(
            repeatPatternDayOfMonth: MonthlyOccurrences?,
            dayOfMonth: Int? = null
        ): Int? =
            when (repeatPatternDayOfMonth) {
                First -> R.string.recurring_month_first
                Second -> R.string.recurring_month_second
                Third -> R.string.recurring_month_third
                Fourth -> R.string.recurring_month_fourth
                Last -> R.string.recurring_month_last
                LastDayOfMonth -> R.string.recurring_month_the_last_day_of_the_month
                ChosenStartDate -> {
                    if (null != dayOfMonth) {
                        DateTimeUtils.getDayOfMonthOrdinalRes(dayOfMonth)
                    } else null
                }
                else -> null
            }
    }
}
