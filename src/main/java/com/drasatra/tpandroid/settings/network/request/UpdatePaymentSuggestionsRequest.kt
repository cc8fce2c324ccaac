/*
 * Body holding the single flag that turns payment suggestions on or off.
 */
package com.drasatra.tpandroid.settings.network.request

data class UpdatePaymentSuggestionsRequest(
    val enabled: Boolean
)
