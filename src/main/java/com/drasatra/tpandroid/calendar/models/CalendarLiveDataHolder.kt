/*
 * Groups the calendar's repeat settings (daily, weekly and monthly flags, options, monthly value,
 * month and end rule) with Resources into one immutable value.
 */
package com.drasatra.tpandroid.calendar.models

import android.content.res.Resources

/**
 * Every field except resources and repeatDaysString is nullable, so those settings may be absent.
 */
data class CalendarLiveDataHolder(
    val resources: Resources,
    val repeatDailyResult: Boolean?,
    val repeatWeeklyResult: Boolean?,
    val repeatMonthlyResult: Boolean?,
    val repeatDailyOption: String?,
    val repeatWeeklyOption: String?,
    val repeatMonthlyOption: String?,
    val repeatMonthlyValue: Int?,
    val selectedMonth: String?,
    val repeatForever: Boolean?,
    val repeatUntilDate: String?,
    val repeatDaysString: String
)
