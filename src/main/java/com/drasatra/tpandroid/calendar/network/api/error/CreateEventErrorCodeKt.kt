/*
 * Gives each CreateEventErrorCode its name as a fixed string, which the enum's `toString` returns.
 * The `when` is an exhaustive expression, so adding a constant without a branch here fails to
 * compile.
 */
package com.drasatra.tpandroid.calendar.network.api.error

internal fun CreateEventErrorCode.getName() = when (this) {
    CreateEventErrorCode.SERVER_ERROR -> "SERVER_ERROR"
    CreateEventErrorCode.INVALID_CASE_ID -> "INVALID_CASE_ID"
    CreateEventErrorCode.INVALID_DATE_TIMES -> "INVALID_DATE_TIMES"
    CreateEventErrorCode.ERROR_CREATING_EVENT -> "ERROR_CREATING_EVENT"
    CreateEventErrorCode.USER_NOT_OWNER -> "USER_NOT_OWNER"
    CreateEventErrorCode.SUGGESTION_ALREADY_USED -> "SUGGESTION_ALREADY_USED"
    CreateEventErrorCode.ACTION_DISABLED -> "ACTION_DISABLED"
}
