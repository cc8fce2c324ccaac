/*
 * Validation errors for the email share inputs; the fragment shows each one on its field.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

data class ShareInputErrorUiState(val errors: List<VaultShareTypeViewModel.EmailInputError>) :
    VaultShareTypeUiState()
