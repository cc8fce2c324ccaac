/*
 * Stateless signal that makes the details screen rebuild its options menu from the item's trashed
 * and favorite status.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

data object RestoreVaultItemUiState : VaultItemDetailsUiState()
