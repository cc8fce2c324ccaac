/*
 * UI state that carries a Plaid link token configuration for the screen.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import com.plaid.link.configuration.LinkTokenConfiguration

data class OpenPlaidLinkUiState(val tokenConfiguration: LinkTokenConfiguration) : ShowFundingSourcesUiState()
