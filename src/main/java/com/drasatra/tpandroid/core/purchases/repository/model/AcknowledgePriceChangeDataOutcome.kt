/*
 * Result of acknowledging a price change notice with the backend: Success carries no data, Failure the exception.
 */
package com.drasatra.tpandroid.core.purchases.repository.model

sealed interface AcknowledgePriceChangeDataOutcome {
    data object Success : AcknowledgePriceChangeDataOutcome

    data class Failure(val exception: Exception) : AcknowledgePriceChangeDataOutcome
}
