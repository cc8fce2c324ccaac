/*
 * Immutable grouping of three Fee sets, one each for free, basic and premium subscriptions.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

data class Fees(
    val freeSubscriptionFees: Fee,
    val basicSubscriptionFees: Fee,
    val premiumSubscriptionFees: Fee
)
