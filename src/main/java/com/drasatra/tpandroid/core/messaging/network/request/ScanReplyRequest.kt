/*
 * Points to an existing message, and both the message id and the thread id are required.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class ScanReplyRequest(
    val messageId: Int,
    val threadId: Int
)
