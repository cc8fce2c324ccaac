/*
 * Holds the result of loading price-change action data: a Success with the action, an optional
 * scenario and three dates, or a Failure wrapping the exception that stopped the load.
 */
package com.drasatra.tpandroid.core.purchases.repository.model

import com.drasatra.tpandroid.core.purchases.models.PriceChangeAction
import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import java.time.LocalDate

sealed interface PriceChangeActionDataOutcome {

    data class Success(
        val priceChangeAction: PriceChangeAction,
        val scenario: PriceChangeScenario?,
        val inAppNoticeStartDate: LocalDate,
        val priceChangeEffectiveDate: LocalDate,
        val notificationPeriodEndDate: LocalDate
    ) : PriceChangeActionDataOutcome

    data class Failure(val exception: Exception) : PriceChangeActionDataOutcome
}
