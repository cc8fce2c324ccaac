/*
 * Holds one Fee for each subscription tier: free, basic and premium.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

import com.drasatra.tpandroid.core.accountablepayments.models.payments.Fee

/**
 * As a data class, equality compares all three tier fees.
 */
data class Fees(
    val freeSubscriptionFees: Fee,
    val basicSubscriptionFees: Fee,
    val premiumSubscriptionFees: Fee,
)
