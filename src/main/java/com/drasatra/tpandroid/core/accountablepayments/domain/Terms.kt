/*
 * Reports as a Result whether the user has accepted the Dwolla terms; cancellation is rethrown,
 * and other exceptions become failures.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import java.util.concurrent.CancellationException

suspend fun PaymentsService.terms(): Result<Boolean> {
    return try {
        Result.success(hasUserAcceptedDwollaTos())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
