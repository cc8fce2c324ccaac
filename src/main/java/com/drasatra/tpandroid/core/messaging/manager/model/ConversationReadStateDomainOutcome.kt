/*
 * Three-way domain result for a conversation's read state: the thread is missing, unread or read.
 */
package com.drasatra.tpandroid.core.messaging.manager.model

sealed interface ConversationReadStateDomainOutcome {

    data object ThreadDoesNotExist : ConversationReadStateDomainOutcome

    data object Unread : ConversationReadStateDomainOutcome

    data object Read : ConversationReadStateDomainOutcome
}
