/*
 * Holds the thread, reply and case IDs of a posted reply.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class ReplyResponse (
    val threadID: Int,
    val replyID: Int,
    val caseID: Int
)
