/*
 * Carries a single non-null color string held under the color property.
 */
package com.drasatra.tpandroid.calendar.network.response

data class SetEventColorResponse(
    val color: String
)
