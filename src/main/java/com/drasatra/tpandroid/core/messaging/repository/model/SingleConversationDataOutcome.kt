/*
 * Models the result of loading a single conversation: its summary fields on success, the thrown
 * exception on failure, or a missing thread.
 */
package com.drasatra.tpandroid.core.messaging.repository.model

sealed interface SingleConversationDataOutcome {
    data class Success(
        val threadId: Int,
        val subject: String,
        val lastReplyDate: String,
        val lastReplyName: String,
        val hasCall: Boolean,
        val isNew: Boolean,
        val lastMessage: String?,
        val createdWhen: String?,
        val ownerId: Int?
    ) : SingleConversationDataOutcome

    data class Failure(val exception: Exception) : SingleConversationDataOutcome
    /**
     * Kept apart from Failure, so a missing thread carries no exception.
     */
    data object ThreadDoesNotExist : SingleConversationDataOutcome
}
