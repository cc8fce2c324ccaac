/*
 * Wraps one search hit, pairing an Int type with optional message, conversation and attachment
 * payloads that Gson fills from the matching JSON objects.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class SearchResultResponse(
    @SerializedName("type")
    val type: Int?,

    @SerializedName("message")
    val message: SearchResultMessageResponse?,

    @SerializedName("conversation")
    val conversation: SearchResultConversationResponse?,

    @SerializedName("attachment")
    val attachment: SearchResultAttachmentResponse?,
)
