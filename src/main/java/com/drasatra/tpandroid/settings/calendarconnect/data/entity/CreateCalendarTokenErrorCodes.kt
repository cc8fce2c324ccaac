/*
 * Integer codes, visible only within this module, that name the ways creating a calendar token can
 * fail.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data.entity

internal object CreateCalendarTokenErrorCodes {
    const val UNKNOWN = 1
    const val INVALID_AUTHORIZATION_CODE = 2
    const val UNAUTHORIZED_CLIENT = 3
    const val INVALID_CLIENT = 4
    const val INSUFFICIENT_SCOPES = 5
    const val INVALID_TYPE = 6
}
