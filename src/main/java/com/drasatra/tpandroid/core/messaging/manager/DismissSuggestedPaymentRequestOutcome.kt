/*
 * Result of dismissing a suggested payment request: either success or a failure, split into
 * network and generic causes.
 */
package com.drasatra.tpandroid.core.messaging.manager

/**
 * Represents the outcome of dismissing a suggested payment request.
 */
sealed interface DismissSuggestedPaymentRequestOutcome {
    data object Success : DismissSuggestedPaymentRequestOutcome

    sealed interface Failure : DismissSuggestedPaymentRequestOutcome {
        data object Generic : Failure

        data object Network : Failure
    }
}
