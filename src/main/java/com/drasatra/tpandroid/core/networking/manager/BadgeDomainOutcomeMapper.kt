/*
 * Converts a repository activity-counts result into the domain result used for badges. A success
 * passes its six per-category counts through unchanged and gains their sum, while an error keeps
 * only its exception.
 */
package com.drasatra.tpandroid.core.networking.manager

import com.drasatra.tpandroid.core.networking.manager.model.ActivityCountsDomainOutcome
import com.drasatra.tpandroid.core.networking.repository.model.ActivityCountsDataOutcome

import jakarta.inject.Inject

/**
 * Maps data-layer outcomes ([ActivityCountsDataOutcome]) to domain outcomes
 * ([ActivityCountsDomainOutcome]). The total activity count is computed here.
 */
class BadgeDomainOutcomeMapper @Inject constructor() {

    fun toActivityCountDomainOutcome(outcome: ActivityCountsDataOutcome): ActivityCountsDomainOutcome =
        when (outcome) {
            is ActivityCountsDataOutcome.Success -> {
                // Worked example: calendar 2, call 1, info card 0, journal 3, message 5 and
                // payment 0 give a total of 11, with every category counted once at equal weight.
                val total = outcome.calendarEventCount +
                    outcome.callCount +
                    outcome.infoLibraryCardCount +
                    outcome.journalEntryCount +
                    outcome.messageCount +
                    outcome.paymentCount
                // The per-category counts are copied field by field, so the domain object carries
                // both the total and its breakdown.
                ActivityCountsDomainOutcome.Success(
                    totalActivityCount = total,
                    calendarEventCount = outcome.calendarEventCount,
                    callCount = outcome.callCount,
                    infoLibraryCardCount = outcome.infoLibraryCardCount,
                    journalEntryCount = outcome.journalEntryCount,
                    messageCount = outcome.messageCount,
                    paymentCount = outcome.paymentCount
                )
            }
            is ActivityCountsDataOutcome.Error -> ActivityCountsDomainOutcome.Error(outcome.exception)
        }
}
