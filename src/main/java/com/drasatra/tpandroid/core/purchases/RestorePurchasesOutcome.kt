/*
 * Reports how a restore attempt ended; only the Restored case carries the resulting subscription
 * tier.
 */
package com.drasatra.tpandroid.core.purchases

import com.drasatra.tpandroid.core.storage.model.SubscriptionTier

sealed interface RestorePurchasesOutcome {
    data class Restored(val tier: SubscriptionTier) : RestorePurchasesOutcome
    data object NoActiveSubscription : RestorePurchasesOutcome
    data object Failure : RestorePurchasesOutcome
}
