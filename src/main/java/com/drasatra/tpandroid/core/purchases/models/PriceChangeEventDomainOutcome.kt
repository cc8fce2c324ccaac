/*
 * Result of handling a price change event: an event to acknowledge, nothing to do, or a failure
 * with its cause.
 */
package com.drasatra.tpandroid.core.purchases.models

sealed interface PriceChangeEventDomainOutcome {
    data class AcknowledgeEvent(val priceChangeEvent: PriceChangeEvent) : PriceChangeEventDomainOutcome
    data object NoActionRequired : PriceChangeEventDomainOutcome
    data class Failure(val throwable: Throwable) : PriceChangeEventDomainOutcome
}
