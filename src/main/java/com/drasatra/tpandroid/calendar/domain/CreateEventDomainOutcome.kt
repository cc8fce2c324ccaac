/*
 * Results of creating a calendar event: success, suggestion already used, or a failure with its
 * throwable.
 */
package com.drasatra.tpandroid.calendar.domain

sealed interface CreateEventDomainOutcome {
    data object EventCreated : CreateEventDomainOutcome
    data object SuggestionAlreadyUsed : CreateEventDomainOutcome
    data class SomethingWentWrong(val throwable: Throwable) : CreateEventDomainOutcome
}
