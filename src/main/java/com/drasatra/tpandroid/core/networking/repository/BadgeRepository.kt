/*
 * Reads the badge counts through BadgeApi. Each count comes back as a Result: no connection, a thrown error or an
 * unsuccessful response is a failure. The activity counts come back as an ActivityCountsDataOutcome.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.BaseResponse.Companion.toResult
import com.drasatra.tpandroid.core.networking.api.BadgeApi
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.networking.repository.model.ActivityCountsDataOutcome
import com.drasatra.tpandroid.core.networking.response.UnseenVoicemailResponse.Companion.toResult
import javax.inject.Inject

class BadgeRepository @Inject constructor(
    private val badgeApi: BadgeApi,
    private val safeApiCaller: SafeApiCaller,
    private val mapper: BadgeDataOutcomeMapper,
) {
    /**
     * The new-events response holds a count field, which is mapped out of the Result after
     * toResult.
     */
    suspend fun getNewEventsCount(): Result<Int> =
        safeApiCaller.tryIfConnected { badgeApi.getNewEventsCount().toResult().map { it.count } }

    /**
     * Here toResult on the response already yields the Int count, with no further mapping.
     */
    suspend fun getUnseenCardsCount(): Result<Int> =
        safeApiCaller.tryIfConnected { badgeApi.getUnviewedCardsCount().toResult() }

    suspend fun getNewThreadsCount(): Result<Int> =
        safeApiCaller.tryIfConnected { badgeApi.getNewThreadsCount().toResult() }

    suspend fun getUnseenVoicemailCount(): Result<Int> =
        safeApiCaller.tryIfConnected { badgeApi.getUnseenVoicemailCount().toResult() }

    suspend fun getNewTransferCount(): Result<Int> =
        safeApiCaller.tryIfConnected { badgeApi.getNewTransferCount().toResult() }

    /**
     * Unlike the other counts there is no toResult step: tryWrappingIfConnected wraps the API's
     * return value into the Result itself.
     */
    suspend fun getJournalCount(): Result<Int> =
        safeApiCaller.tryWrappingIfConnected { badgeApi.getJournalCount() }

    /**
     * fold passes the count on success and the throwable on failure to the mapper's two overloads,
     * so callers always get an ActivityCountsDataOutcome instead of a Result.
     */
    suspend fun getActivityCounts(): ActivityCountsDataOutcome =
        safeApiCaller.tryIfConnected { badgeApi.getActivityCounts().toResult() }
            .fold(
                onSuccess = { mapper.toActivityCountDataOutcome(it) },
                onFailure = { mapper.toActivityCountDataOutcome(it) }
            )
}
