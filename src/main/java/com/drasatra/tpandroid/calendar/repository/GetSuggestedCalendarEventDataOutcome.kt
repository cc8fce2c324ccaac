/*
 * Describes the possible results of loading a calendar event suggestion: the mapped suggestion, or
 * one of several failure kinds chosen by the repository.
 */
package com.drasatra.tpandroid.calendar.repository

import com.drasatra.tpandroid.calendar.model.CalendarEventSuggestion
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

sealed interface GetSuggestedCalendarEventDataOutcome{
    data class ErrorBackend(val error: TPApiException) : GetSuggestedCalendarEventDataOutcome
    data class ErrorOther(val error: Throwable) : GetSuggestedCalendarEventDataOutcome
    data class Success(val suggestion: CalendarEventSuggestion) : GetSuggestedCalendarEventDataOutcome

    data object ErrorAlreadyUsed : GetSuggestedCalendarEventDataOutcome
    /**
     * Chosen when the backend reports a failed content moderation or an invalid suggestion id.
     */
    data object ErrorUnavailable : GetSuggestedCalendarEventDataOutcome
}
