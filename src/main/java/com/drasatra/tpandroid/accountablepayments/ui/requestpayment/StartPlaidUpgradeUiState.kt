/*
 * Request-payment state that carries a Plaid LinkTokenConfiguration for the screen to act on.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import com.plaid.link.configuration.LinkTokenConfiguration

data class StartPlaidUpgradeUiState(
    val linkToken: LinkTokenConfiguration
) : RequestPaymentUiState()
