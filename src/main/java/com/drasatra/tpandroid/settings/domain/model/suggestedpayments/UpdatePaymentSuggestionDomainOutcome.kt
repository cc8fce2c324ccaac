/*
 * Closed outcome set for a payment-suggestion update, so an exhaustive when covers success, no
 * network, or an unknown failure with message and cause.
 */
package com.drasatra.tpandroid.settings.domain.model.suggestedpayments

sealed interface UpdatePaymentSuggestionDomainOutcome {
    data object Success : UpdatePaymentSuggestionDomainOutcome

    sealed interface Error : UpdatePaymentSuggestionDomainOutcome {
        data object NetworkUnavailable : Error
        data class Unknown(
            val message: String,
            val throwable: Throwable
        ) : Error
    }
}
