/*
 * Carries a single non-null color string for an event color response.
 */
package com.drasatra.tpandroid.calendar.service.response

data class SetEventColorResponse(
    val color: String
)
