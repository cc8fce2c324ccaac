/*
 * Pairs a calendar-name string resource with an optional sync timestamp string.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import androidx.annotation.StringRes

data class EventSyncState(@StringRes val calendarNameResId: Int, val timestamp: String?)
