/*
 * Carries badge counts from the mapper to the domain side, either as a full breakdown with its
 * precomputed sum or as a failure.
 */
package com.drasatra.tpandroid.core.networking.manager.model

/**
 * Domain-layer outcome of the activity counts.
 *
 * Mirrors [com.drasatra.tpandroid.core.networking.repository.model.ActivityCountsDataOutcome]
 * with a total activity count added and the error carried as a throwable.
 */
sealed interface ActivityCountsDomainOutcome {
    /**
     * When BadgeDomainOutcomeMapper builds this, totalActivityCount equals the sum of the six
     * category fields.
     */
    data class Success(
        val totalActivityCount: Int,
        val calendarEventCount: Int,
        val callCount: Int,
        val infoLibraryCardCount: Int,
        val journalEntryCount: Int,
        val messageCount: Int,
        val paymentCount: Int
    ) : ActivityCountsDomainOutcome

    data class Error(val throwable: Throwable) : ActivityCountsDomainOutcome
}
