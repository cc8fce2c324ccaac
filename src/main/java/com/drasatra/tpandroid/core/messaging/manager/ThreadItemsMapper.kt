/*
 * Converts thread message responses into models and either replaces the thread's cached messages
 * or adds to them. It then reads back every stored message for the thread and attaches any cached
 * image file to each.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage
import com.drasatra.tpandroid.core.messaging.network.response.MessageResponse

import io.reactivex.rxjava3.functions.Function

internal class ThreadItemsMapper(private val shouldReplaceCachedItems: Boolean, private val service: MessagingService, private val threadId: Int) : Function<List<MessageResponse>, List<SecureThreadMessage>> {
    override fun apply(t: List<MessageResponse>): List<SecureThreadMessage> {
        val messageList = MessagingResponseMapper.getMessages(t)
        // When this is true, messages stored for the thread but absent from the response are
        // dropped; otherwise they are kept alongside the new ones.
        if (shouldReplaceCachedItems) {
            service.globalDao.replaceConversationMessages(threadId, messageList)
        } else {
            service.globalDao.saveMessages(messageList)
        }
        // Read after saving, so the result is the whole stored thread and not just this response.
        return service.globalDao.getMessagesForThread(threadId).map {
            SecureThreadMessage.map(it)
        }.map { service.addCachedImageFile(it) }
    }
}
