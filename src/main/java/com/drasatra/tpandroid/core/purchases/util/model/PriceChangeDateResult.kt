/*
 * Models the outcome of working out a price-change date: a found date, the notification being
 * switched off, or a caught throwable.
 */
package com.drasatra.tpandroid.core.purchases.util.model

import java.time.LocalDate

sealed interface PriceChangeDateResult {
    data class Success(
        val date: LocalDate,
    ) : PriceChangeDateResult

    data object PriceChangeNotificationDisabled : PriceChangeDateResult

    data class Failure(
        val throwable: Throwable,
    ) : PriceChangeDateResult
}
