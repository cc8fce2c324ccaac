/*
 * Bundles an event's repeat choices into one immutable value; every field except repeatDaysString
 * is nullable, so unset options can stay null.
 */
package com.drasatra.tpandroid.calendar.model

data class CalendarLiveDataHolder(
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
    val repeatDaysString: String,
)
