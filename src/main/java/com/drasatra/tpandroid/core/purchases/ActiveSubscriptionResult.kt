/*
 * Models a subscription lookup outcome as one of four exclusive cases.
 */
package com.drasatra.tpandroid.core.purchases

sealed interface ActiveSubscriptionResult {
    data class ActiveSubscription(val subscriptionId: String) : ActiveSubscriptionResult
    data object NoActiveSubscription : ActiveSubscriptionResult
    /**
     * Holds every id when more than one is active.
     */
    data class MultipleActiveSubscription(val subscriptionIds: List<String>) : ActiveSubscriptionResult
    data class FailedSubscriptionResult(val error: Exception) : ActiveSubscriptionResult
}
