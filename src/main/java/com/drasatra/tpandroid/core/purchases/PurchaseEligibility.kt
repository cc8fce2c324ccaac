/*
 * Expresses whether a purchase may proceed, or which of two conditions blocks it.
 */
package com.drasatra.tpandroid.core.purchases

sealed interface PurchaseEligibility {
    data object Allowed : PurchaseEligibility

    data object BlockedByActiveEntitlement : PurchaseEligibility

    data object BlockedByDuplicateSubscription : PurchaseEligibility
}
