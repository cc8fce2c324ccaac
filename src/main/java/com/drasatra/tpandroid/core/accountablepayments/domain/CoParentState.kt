/*
 * Wraps the co-parent account state lookup in a Result, so callers get ordinary exceptions as
 * failures instead of catching them.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState

import java.util.concurrent.CancellationException

suspend fun PaymentsService.coParentState(): Result<CoParentAccountState> {
    return try {
        Result.success(getCoParentAccountState())
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation keeps propagating rather than
        // becoming a failed lookup.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
