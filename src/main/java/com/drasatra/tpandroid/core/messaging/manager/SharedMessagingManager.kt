/*
 * Decides whether a conversation thread has been read. It fetches the thread from the repository
 * on the injected IO dispatcher and maps the repository outcome to a domain read state. A missing
 * thread maps to its own outcome, and any other failure is logged and reported as Unread.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.messaging.manager.model.ConversationReadStateDomainOutcome
import com.drasatra.tpandroid.core.messaging.repository.SharedMessagingRepository
import com.drasatra.tpandroid.core.messaging.repository.model.SingleConversationDataOutcome
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Handles shared messaging related business logic.
 */
class SharedMessagingManager
    @Inject
    constructor(
        private val repository: SharedMessagingRepository,
        /**
         * The IO dispatcher for coroutine context.
         */
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    ) {
        // Because the work runs inside withContext(ioDispatcher), callers can suspend on this from
        // the main thread.
        suspend fun isThreadRead(threadId: Int): ConversationReadStateDomainOutcome =
            withContext(ioDispatcher) {
                when (val conversationOutcome = repository.getConversation(threadId)) {
                    is SingleConversationDataOutcome.Success -> {
                        // isNew true means Unread and false means Read.
                        if (conversationOutcome.isNew) {
                            ConversationReadStateDomainOutcome.Unread
                        } else {
                            ConversationReadStateDomainOutcome.Read
                        }
                    }
                    SingleConversationDataOutcome.ThreadDoesNotExist ->
                        ConversationReadStateDomainOutcome.ThreadDoesNotExist

                    is SingleConversationDataOutcome.Failure -> {
                        // On failure the result leans toward Unread, so a lookup error never
                        // reports a thread as read. The failure details are not included in the
                        // log.
                        Logger.i { "Something went wrong getting conversation read status. Assuming thread is Unread." }
                        ConversationReadStateDomainOutcome.Unread
                    }
                }
            }
    }
