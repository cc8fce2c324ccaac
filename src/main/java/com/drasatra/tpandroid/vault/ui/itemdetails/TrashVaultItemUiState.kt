/*
 * Stateless signal that makes the details screen remove its options menu and rebuild it from the
 * item's current status.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

data object TrashVaultItemUiState : VaultItemDetailsUiState()
