/*
 * Converts one downloaded conversations response into thread entities using the stored account
 * info, and saves them. It then returns the service's filtered conversation list for the chosen
 * meta filter.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.storage.realm.SecureMessagingThreadEntity

import io.reactivex.rxjava3.functions.Function

internal class DownloadConversationsMapper(private val service: MessagingService, private val metaFilter: MessageMetaFilterType) : Function<BaseResponse<List<ConversationResponse>>, List<SecureMessagingThread>> {
    override fun apply(t: BaseResponse<List<ConversationResponse>>): List<SecureMessagingThread> {

        val threads: List<SecureMessagingThreadEntity> = MessagingResponseMapper.getThreads(t, service.sharedPrefs.getAccountInfo())
        // Saving must come before the query below, or the page just downloaded would be missing
        // from the result.
        service.globalDao.saveConversations(threads)
        // The result is everything stored that matches the filter, not only the threads in this
        // response.
        return service.getFilteredConversations(metaFilter)
    }
}
