/*
 * Saves the conversations from a response as thread entities built with the stored account info,
 * then completes.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class UpdateConversationsMapper(private val service: MessagingService) : Function<BaseResponse<List<ConversationResponse>>, CompletableSource> {

    override fun apply(response: BaseResponse<List<ConversationResponse>>): CompletableSource {
        val threads = MessagingResponseMapper.getThreads(response, service.sharedPrefs.getAccountInfo())
        service.globalDao.saveConversations(threads)
        // The save happens synchronously inside apply, so an exception from mapping or saving
        // leaves apply instead of this Completable.
        return Completable.complete()
    }
}
