/*
 * Summarizes one conversation thread, including its latest reply. Its dates stay unparsed strings,
 * and the reply preview may be null.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class ConversationResponse (
    val threadID: Int,
    val subject: String,
    val lastReplyDate: String,
    val lastReplyUserID: Int,
    val lastReplyPreview: String?,
    val hasCall: Boolean,
    val isNew: Boolean,
    val userID: Int,
    val ownerUserID: Int,
    val createDate: String
)
