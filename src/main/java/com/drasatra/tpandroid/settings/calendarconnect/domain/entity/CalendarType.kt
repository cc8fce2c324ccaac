/*
 * Calendar providers, each tied to a fixed integer code; Google uses 1.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed class CalendarType(val numericType: Int) {
    data object Google: CalendarType(1)
}
