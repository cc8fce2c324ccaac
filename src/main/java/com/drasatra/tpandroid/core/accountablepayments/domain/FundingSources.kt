/*
 * Wraps the funding source lookup in a Result, so an empty or filled list is success and any
 * exception is a failure.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

import java.util.concurrent.CancellationException

suspend fun PaymentsService.fundingSources(): Result<List<FundingSource>> {
    return try {
        Result.success(getFundingSources())
    } catch (e: Exception) {
        // Cancellation escapes the catch so coroutine cancellation is not swallowed.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
