/*
 * Flags that decide whether suggested calendar events and payment requests are shown.
 */
package com.drasatra.tpandroid.core.messaging.model

data class SuggestedItemsConfig(
    val isSuggestedPaymentsApiEnabled: Boolean,
    val showSuggestedCalendarEvents: Boolean,
    val showSuggestedPaymentRequests: Boolean,
)
