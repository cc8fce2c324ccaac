/*
 * Body holding the single flag that turns suggested calendar events on or off.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class UpdateCalendarEventSuggestionsRequest(
    val enabled: Boolean
)
