/*
 * Turns the customer lookup into a Result: success holds the customer, and any other exception
 * becomes a failure.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer

import java.util.concurrent.CancellationException

suspend fun PaymentsService.customer(): Result<AccountablePaymentsCustomer> {
    return try {
        Result.success(getCustomer())
    } catch (e: Exception) {
        // Rethrown so a cancelled caller stops instead of receiving a failure value.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
