/*
 * Loads the current price-change action from the purchasing API and records that the user
 * acknowledged a price-change notice. Fetches run one at a time under a mutex; each mapped result
 * updates a cached Success outcome. Acknowledgement saves today's date in shared preferences first
 * and then reports the notice type to the server.
 */
package com.drasatra.tpandroid.core.purchases.repository

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import com.drasatra.tpandroid.core.purchases.network.api.UnifiedPurchasingApi
import com.drasatra.tpandroid.core.purchases.network.request.AcknowledgePriceChangeNoticeRequest
import com.drasatra.tpandroid.core.purchases.repository.model.AcknowledgePriceChangeDataOutcome
import com.drasatra.tpandroid.core.purchases.repository.model.PriceChangeActionDataOutcome
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper
import com.drasatra.tpandroid.utilities.exceptions.requireException
import com.drasatra.tpandroid.utilities.result.mapCatchingCancellable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class PurchasingRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val unifiedPurchasingApi: UnifiedPurchasingApi,
    private val sharedPrefs: SharedPrefs,
    private val currentTimeWrapper: CurrentTimeWrapper,
    private val mapper: PurchasingDataOutcomeMapper,
) {
    /**
     * Set only when a fetch and its mapping succeed: a Success is stored, any other mapped outcome
     * resets it to null, and a failed call leaves it unchanged.
     */
    private var cachedPriceChangeAction: PriceChangeActionDataOutcome.Success? = null
    /**
     * Serializes fetches so that one call's cache write and read cannot interleave with another's.
     */
    private val cachedPriceChangeActionMutex = Mutex()

    suspend fun getPriceChangeAction(): PriceChangeActionDataOutcome {
        // Only allow one concurrent update at a time
        return cachedPriceChangeActionMutex.withLock {
            safeApiCaller
                .tryWrappingIfConnected { unifiedPurchasingApi.getPriceChangeAction() }
                .mapCatchingCancellable(mapper::toPriceChangeActionDataOutcome)
                .onSuccess { outcome -> cachedPriceChangeAction = outcome as? PriceChangeActionDataOutcome.Success }
                .mapCatchingCancellable { outcome ->
                    when (outcome) {
                        is PriceChangeActionDataOutcome.Success -> outcome
                        else -> cachedPriceChangeAction ?: outcome
                    }
                }
                .getOrElse { PriceChangeActionDataOutcome.Failure(it.requireException()) }
        }
    }

    suspend fun acknowledgePriceChange(
        noticeType: PriceChangeScenario
    ): AcknowledgePriceChangeDataOutcome {
        val date = currentTimeWrapper.localDateNow()
        // Saved before the request is sent, so the local acknowledgement date is kept even if the
        // network call fails.
        sharedPrefs.setPriceChangeAcknowledgedDate(date)
        // The scenario is sent to the server as its integer code.
        val request = AcknowledgePriceChangeNoticeRequest(noticeType.toInt())

        // A successful response carries no data, so Success is returned without a payload.
        return safeApiCaller
            .tryWrappingIfConnected { unifiedPurchasingApi.acknowledgePriceChange(request) }
            .fold(
                onSuccess = { AcknowledgePriceChangeDataOutcome.Success },
                onFailure = { AcknowledgePriceChangeDataOutcome.Failure(it.requireException()) },
            )
    }
}
