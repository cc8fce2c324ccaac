/*
 * Summary of a user's subscriptions: nullable active and suspended lists, highest tier, trial
 * eligibility and a duplicate-subscription error code.
 */
package com.drasatra.tpandroid.settings.service.response

data class GetUserSubscriptionResponse(
    val activeSubscriptions: List<ActiveSubscriptionResponse>?,
    val suspendedSubscriptions: List<SubscriptionInfoResponse>?,
    val duplicateSubscriptionError: Int,
    val hasSubscription: Boolean,
    val highestTier: Int,
    val isFreeTrialEligible: Boolean
)
