/*
 * Sealed root for the identity verification screen's UI states, extending BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class VerifyIdentityUiState : BaseUiState() {
}
