/*
 * Models an active subscription: holds billingPeriod itself and passes the other seven constructor
 * values to SubscriptionInfoResponse.
 */
package com.drasatra.tpandroid.settings.service.response

class ActiveSubscriptionResponse(
    val billingPeriod: Int,
    canceled: Boolean,
    expiresDate: String,
    hasBillingIssue: Boolean,
    productId: String,
    tier: Int,
    trial: Boolean,
    type: Int
) : SubscriptionInfoResponse(canceled, expiresDate, hasBillingIssue, productId, tier, trial, type) {

}
