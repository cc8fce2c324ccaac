/*
 * Stateless signal that makes the details screen ask the user to confirm deletion in a dialog.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

data object DeleteVaultItemUiState : VaultItemDetailsUiState()
