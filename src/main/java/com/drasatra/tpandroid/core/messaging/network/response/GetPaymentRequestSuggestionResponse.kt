/*
 * Suggested payment amount and description, both nullable. The amount stays a String, so callers
 * must parse it themselves.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class GetPaymentRequestSuggestionResponse(
    @SerializedName("suggestedAmount")
    val suggestedAmount: String?,
    @SerializedName("suggestedDescription")
    val suggestedDescription: String?
)
