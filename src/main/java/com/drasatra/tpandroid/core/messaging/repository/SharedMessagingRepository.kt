/*
 * Fetches a single conversation through the paged threads endpoint, merges it with any cached
 * copy, saves the result locally and returns a domain outcome. The request mapper builds the
 * query, the safe API caller runs it, and then the cache read, the mapping and the save run in
 * order.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.core.messaging.mapper.MessagingRequestMapper
import com.drasatra.tpandroid.core.messaging.mapper.SharedMessagingDataMapper
import com.drasatra.tpandroid.core.messaging.network.api.SharedMessagingApi
import com.drasatra.tpandroid.core.messaging.repository.model.SingleConversationDataOutcome
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.storage.GlobalDao
import com.drasatra.tpandroid.utilities.exceptions.requireException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared domain repository for fetching a single conversation.
 */
@Singleton
class SharedMessagingRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val api: SharedMessagingApi,
    private val globalDao: GlobalDao,
    private val requestMapper: MessagingRequestMapper,
    private val dataMapper: SharedMessagingDataMapper
) {

    /**
     * Fetches one messaging conversation by threadID, refreshes local cache,
     * and returns shared domain outcome for app-layer mapping.
     */
    suspend fun getConversation(threadId: Int): SingleConversationDataOutcome {
        // A page number of 1 and a page size of 1 ask the paged endpoint for at most the one
        // thread matching threadId.
        val queryMap = requestMapper.buildGetThreadsPagedQueryMap(
            threadId = threadId,
            pageNumber = SINGLE_THREAD_PAGE_NUMBER,
            pageSize = SINGLE_THREAD_PAGE_SIZE
        )

        // A failure from the network call, or an exception thrown later in mapCatching by the DAO
        // or a mapper, ends in getOrElse as a Failure outcome.
        return safeApiCaller.tryWrappingIfConnected {
            api.getThreadsPaged(queryMap)
        }.mapCatching { responses ->
            val response = responses.firstOrNull()

            // The cached entity goes to the mapper with the response, which may be null when the
            // list is empty, so the mapper can combine fresh and local data.
            val existingConversation = globalDao.getConversation(threadId)
            val mappedConversation = dataMapper.toSecureMessagingThreadEntity(
                response,
                existingConversation
            )

            // The cache is written only when mapping yields an entity. A null result is still
            // passed on to the outcome mapper.
            mappedConversation?.let { globalDao.saveConversations(listOf(it)) }
            dataMapper.toSingleConversationDataOutcome(mappedConversation)
        }.getOrElse { throwable ->
            SingleConversationDataOutcome.Failure(throwable.requireException())
        }
    }

    companion object {
        private const val SINGLE_THREAD_PAGE_NUMBER = 1
        private const val SINGLE_THREAD_PAGE_SIZE = 1
    }
}
