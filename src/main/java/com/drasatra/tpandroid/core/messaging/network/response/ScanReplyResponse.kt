/*
 * Reply scan result: the draft scan fields plus id and messageId, all nullable. The reason field
 * maps from "reasonForScore".
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class ScanReplyResponse(
    val id: Int?,
    val messageId: Int?,
    val score: Int?,
    val scanGuid: String?,
    @SerializedName("reasonForScore")
    val reason: String?
)
