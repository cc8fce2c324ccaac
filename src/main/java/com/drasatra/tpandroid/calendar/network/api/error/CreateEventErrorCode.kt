/*
 * Maps integer error codes from the create-event API to named constants. `from` falls back to
 * SERVER_ERROR for 0 and for any unknown value, and `toString` returns the constant's name via
 * `getName`.
 */
package com.drasatra.tpandroid.calendar.network.api.error

enum class CreateEventErrorCode(val value: Int) {
    SERVER_ERROR(0),
    INVALID_CASE_ID(1),
    INVALID_DATE_TIMES(2),
    ERROR_CREATING_EVENT(3),
    USER_NOT_OWNER(4),
    SUGGESTION_ALREADY_USED(5),
    ACTION_DISABLED(6);

    override fun toString(): String = getName()

    companion object {
        // For example, from(6) gives ACTION_DISABLED and from(99) gives SERVER_ERROR.
        fun from(value: Int) = when (value) {
            INVALID_CASE_ID.value -> INVALID_CASE_ID
            INVALID_DATE_TIMES.value -> INVALID_DATE_TIMES
            ERROR_CREATING_EVENT.value  -> ERROR_CREATING_EVENT
            USER_NOT_OWNER.value -> USER_NOT_OWNER
            SUGGESTION_ALREADY_USED.value -> SUGGESTION_ALREADY_USED
            ACTION_DISABLED.value -> ACTION_DISABLED
            else -> SERVER_ERROR
        }
    }
}
