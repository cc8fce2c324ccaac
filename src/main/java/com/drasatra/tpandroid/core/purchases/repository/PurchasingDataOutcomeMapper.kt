/*
 * Turns a price change response into a data outcome. It yields Success only when all three date
 * strings are present and parsed. Otherwise it yields a Failure that wraps a
 * NoSuchElementException.
 */
package com.drasatra.tpandroid.core.purchases.repository

import com.drasatra.tpandroid.core.purchases.models.PriceChangeAction
import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import com.drasatra.tpandroid.core.purchases.network.response.PriceChangeActionResponse
import com.drasatra.tpandroid.core.purchases.repository.model.PriceChangeActionDataOutcome
import com.drasatra.tpandroid.utilities.DateTimeUtils

import java.time.ZoneOffset
import java.util.NoSuchElementException

import javax.inject.Inject

class PurchasingDataOutcomeMapper @Inject constructor() {

    fun toPriceChangeActionDataOutcome(
        response: PriceChangeActionResponse,
    ): PriceChangeActionDataOutcome {
        val startDate = response.inAppNoticeStartDate?.let { DateTimeUtils.parseIsoDateToZonedDateTime(it) }
        val effectiveDate = response.priceChangeEffectiveDate?.let { DateTimeUtils.parseIsoDateToZonedDateTime(it) }
        // Only this date is moved to UTC before its local date is taken. For example, 01:00 at
        // +05:00 falls on the previous UTC day.
        val endDate = response.notificationPeriodEndDate
            ?.let { DateTimeUtils.parseIsoDateToZonedDateTime(it) }
            ?.withZoneSameInstant(ZoneOffset.UTC)
            ?.toLocalDate()

        // One missing date turns the whole response into Failure, even when action and scenario
        // are present.
        return if (startDate != null && effectiveDate != null && endDate != null) {
            PriceChangeActionDataOutcome.Success(
                priceChangeAction = PriceChangeAction.from(response.priceChangeAction),
                scenario = PriceChangeScenario.from(response.scenario),
                inAppNoticeStartDate = startDate.toLocalDate(),
                priceChangeEffectiveDate = effectiveDate.toLocalDate(),
                notificationPeriodEndDate = endDate,
            )
        } else {
            PriceChangeActionDataOutcome.Failure(NoSuchElementException("Missing dates for price change event"))
        }
    }
}
