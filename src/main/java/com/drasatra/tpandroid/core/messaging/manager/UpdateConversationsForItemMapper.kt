/*
 * Saves conversations fetched for one thread, building them with the last message text and thread
 * id. It then returns whatever list the caller's selector produces.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.functions.Function

internal class UpdateConversationsForItemMapper(
        private val service: MessagingService,
        private val lastMessage: String?,
        private val threadId: Int,
        private val selectConversations: () -> List<SecureMessagingThread>
) : Function<List<ConversationResponse>, List<SecureMessagingThread>> {

    override fun apply(response: List<ConversationResponse>): List<SecureMessagingThread> {
        Logger.i { "Retrieved ${response.size} items for threadId: $threadId" }
        // This overload also receives lastMessage, which may be null, and threadId, on top of the
        // account info used by the other mappers.
        val threads = MessagingResponseMapper.getThreads(response, service.sharedPrefs.getAccountInfo(), lastMessage, threadId)
        service.globalDao.saveConversations(threads)
        // The selector runs only after saving, so it can see the new threads; the caller chooses
        // which query to run.
        return selectConversations.invoke()
    }
}
