/*
 * Carries the full list of deleted events loaded so far.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents

import com.drasatra.tpandroid.calendar.models.BaseEvent

data class OnEventsUpdatedUiState(val events: List<BaseEvent>) : DeletedCalendarEventsUiState()
