/*
 * A VerifyIdentityUiState singleton with no fields, so every reference is the same instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

data object ResetErrorsUiState : VerifyIdentityUiState()
