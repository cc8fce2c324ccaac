package com.drasatra.tpandroid.core.networking.manager

import com.drasatra.tpandroid.core.networking.manager.model.ActivityCountsDomainOutcome
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.networking.models.UnseenCount
import com.drasatra.tpandroid.core.networking.repository.BadgeRepository
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class BadgeManager @Inject constructor(
    private val badgeRepository: BadgeRepository,
    private val logger: Logger,
    private val domainOutcomeMapper: BadgeDomainOutcomeMapper,
) {

    private val _unseenCountUpdates = MutableStateFlow(UnseenCount())

    /**
     * A read-only view, so only this class can publish counts.
     */
    val unseenCountUpdates: StateFlow<UnseenCount> get() = _unseenCountUpdates.asStateFlow()

    // Fetches all unseen counts in parallel; cancellation is rethrown, other errors become a failed Result.
    suspend fun getAllUnseenEventsCount(): Result<UnseenCount> = coroutineScope {
        try {
            // All six requests start before any await, so they run at the same time.
            val cal = async { badgeRepository.getNewEventsCount() }
            val js = async { badgeRepository.getUnseenCardsCount() }
            val msg = async { badgeRepository.getNewThreadsCount() }
            val calls = async { badgeRepository.getUnseenVoicemailCount() }
            val pmnt = async { badgeRepository.getNewTransferCount() }
            val devo = async { badgeRepository.getJournalCount() }

            // Arguments are positional, so their order must match the UnseenCount constructor; the
            // first failed count throws and the whole refresh fails.
            val unseen = UnseenCount(
                cal.await().getOrThrow(),
                js.await().getOrThrow(),
                msg.await().getOrThrow(),
                calls.await().getOrThrow(),
                pmnt.await().getOrThrow(),
                devo.await().getOrThrow()
            )
            logger.v { "Retrieved unseen events count update: $unseen" }
            // The flow is replaced only when all six counts succeed; after a failure it keeps the
            // previous values.
            _unseenCountUpdates.update { unseen }
            Result.success(unseen)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * A failure is only logged, and collectors keep the last published counts.
     */
    suspend fun updateAllUnseenEventsCount() {
        val result = getAllUnseenEventsCount()
        logger.d { "Unseen events update is successful: ${result.isSuccess}" }
    }


    /**
     * This does not update unseenCountUpdates.
     */
    suspend fun getNewEventsCount(): Result<Int> = badgeRepository.getNewEventsCount()

    /**
     * This does not update unseenCountUpdates either.
     */
    suspend fun getActivityCounts(): ActivityCountsDomainOutcome =
        domainOutcomeMapper.toActivityCountDomainOutcome(badgeRepository.getActivityCounts())


    fun updateBadgeCount(badgeUpdateType: BadgeUpdateType, badgeType: BadgeType) {
        val adjustCount: (Int) -> Int = when (badgeUpdateType) {
            BadgeUpdateType.Increment -> Int::inc
            // Decrement stops at zero, so a stale extra decrement leaves 0 rather than -1.
            BadgeUpdateType.Decrement -> { c -> (c - 1).coerceAtLeast(0) }
        }

        val currentCount = _unseenCountUpdates.value

        // The when covers every BadgeType; the sixth fetched count has no branch here and changes
        // only through a full refresh.
        val result: UnseenCount = when (badgeType) {
            BadgeType.Calendar -> {
                currentCount.copy(
                    unseenCalendarEventCount = adjustCount(currentCount.unseenCalendarEventCount)
                )
            }

            BadgeType.InfoLibrary -> {
                currentCount.copy(unseenCardsCount = adjustCount(currentCount.unseenCardsCount))
            }

            BadgeType.Messages -> {
                currentCount.copy(unseenMessagesCount = adjustCount(currentCount.unseenMessagesCount))
            }

            BadgeType.Calling -> {
                currentCount.copy(unseenVoicemailsCount = adjustCount(currentCount.unseenVoicemailsCount))
            }

            BadgeType.Payments -> {
                currentCount.copy(
                    unseenTransferCount = adjustCount(currentCount.unseenTransferCount)
                )
            }
        }

        logger.v { "$badgeUpdateType for $badgeType; result: $result" }
        _unseenCountUpdates.update { result }
    }
}
