/*
 * Immutable snapshot of a user's subscription state; every default describes no subscription: tier
 * NONE, type None, period UNKNOWN, zero counts and no billing date.
 */
package com.drasatra.tpandroid.core.storage.model

data class SubscriptionInfo(
        val highestTier: SubscriptionTier = SubscriptionTier.NONE,
        val subscriptionType: SubscriptionType = SubscriptionType.None,
        val hasSubscription: Boolean = false,
        val billingPeriod: SubscriptionPeriod = SubscriptionPeriod.UNKNOWN,
        val numberOfSubscriptions: Int = 0,
        val numberOfSuspendedSubscriptions: Int = 0,
        val billingDate: String? = null,
        val isActivePlanCanceled: Boolean = false
)
