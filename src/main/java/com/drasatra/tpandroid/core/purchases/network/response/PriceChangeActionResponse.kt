/*
 * Response that Gson reads for a price change action. Only priceChangeAction is declared non-null.
 * Scenario and the three ISO date strings may be absent; the mapper checks them.
 */
package com.drasatra.tpandroid.core.purchases.network.response

import com.google.gson.annotations.SerializedName

data class PriceChangeActionResponse(
    @SerializedName("priceChangeAction") val priceChangeAction: String,
    @SerializedName("scenario") val scenario: String?,
    @SerializedName("inAppNoticeStartDate") val inAppNoticeStartDate: String?,
    @SerializedName("priceChangeEffectiveDate") val priceChangeEffectiveDate: String?,
    @SerializedName("notificationPeriodEndDate") val notificationPeriodEndDate: String?,
)
