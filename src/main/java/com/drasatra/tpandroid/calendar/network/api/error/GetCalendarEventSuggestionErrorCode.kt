/*
 * Maps integer error codes from the calendar event suggestion API to named constants, with
 * `toString` delegating to `getName`.
 */
package com.drasatra.tpandroid.calendar.network.api.error

enum class GetCalendarEventSuggestionErrorCode(val value: Int) {
    SERVER_ERROR(0),
    INVALID_CASE_ID(1),
    SUGGESTION_USED_BY_USER(2),
    AI_GENERATION_ERROR(3),
    INVALID_SUGGESTION_ID(4),
    SUGGESTION_FAILED_CONTENT_MODERATION(5);

    override fun toString(): String = getName()

    companion object {
        // Any value without a branch, including 0 and negatives, becomes SERVER_ERROR. For
        // example, from(5) gives SUGGESTION_FAILED_CONTENT_MODERATION and from(7) gives
        // SERVER_ERROR.
        fun from(value: Int) = when (value) {
            INVALID_CASE_ID.value -> INVALID_CASE_ID
            SUGGESTION_USED_BY_USER.value  -> SUGGESTION_USED_BY_USER
            AI_GENERATION_ERROR.value -> AI_GENERATION_ERROR
            INVALID_SUGGESTION_ID.value -> INVALID_SUGGESTION_ID
            SUGGESTION_FAILED_CONTENT_MODERATION.value -> SUGGESTION_FAILED_CONTENT_MODERATION
            else -> SERVER_ERROR
        }
    }
}
