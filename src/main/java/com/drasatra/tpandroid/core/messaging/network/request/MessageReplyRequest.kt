/*
 * Carries a reply to the thread given by threadID; both attachment lists default to null.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class MessageReplyRequest(
    val message: String,
    val threadID: Int,
    val files: List<AttachmentRequest>? = null,
    val vaultFiles: List<Int>? = null
)
