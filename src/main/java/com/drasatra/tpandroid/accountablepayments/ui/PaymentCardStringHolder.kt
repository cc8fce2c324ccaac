/*
 * Pairs the string builder for a required top card with the builder for an optional bottom card.
 */
package com.drasatra.tpandroid.accountablepayments.ui

data class PaymentCardStringHolder(
    val topCardStrings: PaymentCardStrings.Builder,
    val bottomCardStrings: PaymentCardStrings.Builder? = null
)
