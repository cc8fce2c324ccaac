/*
 * Result of updating payment suggestions: success carries no data, failure carries a message and
 * cause.
 */
package com.drasatra.tpandroid.settings.repository.model

sealed interface UpdatePaymentSuggestionsDataOutcome {
    data object Success : UpdatePaymentSuggestionsDataOutcome
    data class Error(
        val message: String,
        val throwable: Throwable
    ) : UpdatePaymentSuggestionsDataOutcome
}
