/*
 * Turns the activity-counts request's two possible results, a parsed response or a thrown error,
 * into one ActivityCountsDataOutcome, so callers branch on a single sealed type.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.repository.model.ActivityCountsDataOutcome
import com.drasatra.tpandroid.core.networking.response.GetActivityCountsResponse
import com.drasatra.tpandroid.utilities.exceptions.requireException

import jakarta.inject.Inject

import retrofit2.HttpException

class BadgeDataOutcomeMapper @Inject constructor() {
    /**
     * Each missing count becomes 0, so a response with only messageCount = 3 yields Success(0, 0,
     * 0, 0, 3, 0); the arguments are positional and must follow the order of Success's
     * constructor.
     */
    fun toActivityCountDataOutcome(response: GetActivityCountsResponse): ActivityCountsDataOutcome {
        return ActivityCountsDataOutcome.Success(
            response.calendarEventCount ?: 0,
            response.callCount ?: 0,
            response.infoLibraryCardCount ?: 0,
            response.journalEntryCount ?: 0,
            response.messageCount ?: 0,
            response.paymentCount ?: 0
        )
    }

    fun toActivityCountDataOutcome(throwable: Throwable): ActivityCountsDataOutcome {
        return when (throwable) {
            is HttpException -> when (throwable.code()) {
                // Only HTTP 500 is singled out as InternalError; any other status, such as 404,
                // and every non-HTTP throwable become OtherError.
                500 -> ActivityCountsDataOutcome.InternalError(throwable)
                else -> ActivityCountsDataOutcome.OtherError(throwable.requireException())
            }
            else -> ActivityCountsDataOutcome.OtherError(throwable.requireException())
        }
    }
}
