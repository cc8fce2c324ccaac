/*
 * Gson model for one communication style choice. The name and description may be absent, but
 * styleValue and rewriteType are non-null Ints.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class AvailableCommunicationStyleResponse(
    @SerializedName("styleName")
    val styleName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("styleValue")
    val styleValue: Int,
    @SerializedName("rewriteType")
    val rewriteType: Int
)
