/*
 * Pairs an optional calendar type code with a backend message string.
 */
package com.drasatra.tpandroid.core.notifications.models

data class CalendarSyncOutcome(
    val calendarType: Int?,
    val backendMessage: String,
)
