/*
 * Outcomes of fetching a calendar event suggestion: its details, unavailable, already used, or a
 * failure wrapping the throwable. Being sealed, a when over it must cover all four cases.
 */
package com.drasatra.tpandroid.calendar.domain

import com.drasatra.tpandroid.calendar.model.CalendarEventSuggestion

sealed interface GetCalendarEventSuggestionDomainOutcome {
    data class SuggestionDetails(val eventSuggestion: CalendarEventSuggestion) :
        GetCalendarEventSuggestionDomainOutcome

    data object SuggestionUnavailable : GetCalendarEventSuggestionDomainOutcome
    data object SuggestionAlreadyUsed : GetCalendarEventSuggestionDomainOutcome
    data class SomethingWentWrong(val throwable: Throwable) : GetCalendarEventSuggestionDomainOutcome
}
