/*
 * Sealed result of the activity-counts request, so a when over it is exhaustive: Success holds six
 * non-null counts, and Error splits into two cases.
 */
package com.drasatra.tpandroid.core.networking.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface ActivityCountsDataOutcome {
    data class Success(
        val calendarEventCount: Int,
        val callCount: Int,
        val infoLibraryCardCount: Int,
        val journalEntryCount: Int,
        val messageCount: Int,
        val paymentCount: Int,
    ) : ActivityCountsDataOutcome

    /**
     * Both error cases override exception, the property that ErrorOutcome requires.
     */
    sealed class Error : ActivityCountsDataOutcome, ErrorOutcome

    data class OtherError(override val exception: Exception) : Error()
    data class InternalError(override val exception: Exception) : Error()
}
