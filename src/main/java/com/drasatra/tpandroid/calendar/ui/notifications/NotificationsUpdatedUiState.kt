/*
 * Carries the latest unseen event list from the view model to the fragment's adapter.
 */
package com.drasatra.tpandroid.calendar.ui.notifications

import com.drasatra.tpandroid.calendar.models.TPCalendarEvent

data class NotificationsUpdatedUiState(val events: List<TPCalendarEvent>) : CalendarNotificationUiState()
