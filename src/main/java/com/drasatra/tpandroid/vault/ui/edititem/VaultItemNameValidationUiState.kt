/*
 * Describes the name field's state: success, a failure carrying its error message, or cleared.
 */
package com.drasatra.tpandroid.vault.ui.edititem

sealed class VaultItemNameValidationUiState private constructor(val message: String) {
    data object Success: VaultItemNameValidationUiState("")
    class Failure(errorMessage: String) : VaultItemNameValidationUiState(errorMessage)
    data object Clear : VaultItemNameValidationUiState("")
}
