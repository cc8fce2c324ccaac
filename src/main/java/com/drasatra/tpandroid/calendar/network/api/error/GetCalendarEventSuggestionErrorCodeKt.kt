/*
 * Supplies the fixed name string for each GetCalendarEventSuggestionErrorCode, used by its
 * `toString`. Because the `when` is an expression over the enum it must cover every constant, so a
 * new constant needs a branch here.
 */
package com.drasatra.tpandroid.calendar.network.api.error

internal fun GetCalendarEventSuggestionErrorCode.getName() = when (this) {
    GetCalendarEventSuggestionErrorCode.SERVER_ERROR -> "SERVER_ERROR"
    GetCalendarEventSuggestionErrorCode.INVALID_CASE_ID -> "INVALID_CASE_ID"
    GetCalendarEventSuggestionErrorCode.SUGGESTION_USED_BY_USER -> "SUGGESTION_USED_BY_USER"
    GetCalendarEventSuggestionErrorCode.AI_GENERATION_ERROR -> "AI_GENERATION_ERROR"
    GetCalendarEventSuggestionErrorCode.INVALID_SUGGESTION_ID -> "INVALID_SUGGESTION_ID"
    GetCalendarEventSuggestionErrorCode.SUGGESTION_FAILED_CONTENT_MODERATION -> "SUGGESTION_FAILED_CONTENT_MODERATION"
}
