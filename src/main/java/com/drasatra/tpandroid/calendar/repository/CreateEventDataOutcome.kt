package com.drasatra.tpandroid.calendar.repository

/**
 * Outcome of attempting to create a calendar event.
 */
sealed interface CreateEventDataOutcome {
    /** Event was created; [eventId] is the new calendar event id. */
    data class Success(val eventId: Int) : CreateEventDataOutcome
    /** Suggestion already used. */
    data object ErrorAlreadyUsed : CreateEventDataOutcome
    /** Error reported by the backend. */
    data class ErrorBackend(val errorCode: Int, val errorMessage: String) : CreateEventDataOutcome
    /** Unexpected exception. */
    data class ErrorOther(val error: Throwable) : CreateEventDataOutcome
}
