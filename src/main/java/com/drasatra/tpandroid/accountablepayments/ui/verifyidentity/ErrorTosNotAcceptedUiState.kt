/*
 * A VerifyIdentityUiState singleton with no fields, so it carries no message id.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

data object ErrorTosNotAcceptedUiState : VerifyIdentityUiState()
