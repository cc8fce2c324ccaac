/*
 * Sealed base for paywall screen states; its subtypes, such as the restoration dialogs, share this
 * package.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class PaywallUiState : BaseUiState() {
}
