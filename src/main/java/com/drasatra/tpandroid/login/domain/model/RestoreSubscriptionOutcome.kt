/*
 * Names the two possible results of a subscription restore attempt.
 */
package com.drasatra.tpandroid.login.domain.model

sealed interface RestoreSubscriptionOutcome {
    data object Restored : RestoreSubscriptionOutcome
    data object NotRestored : RestoreSubscriptionOutcome
}
