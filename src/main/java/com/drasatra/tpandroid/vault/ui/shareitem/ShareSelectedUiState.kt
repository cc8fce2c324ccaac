/*
 * UI state carrying the share type the user picked, which closes the share dialog.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

data class ShareSelectedUiState(val shareType: VaultShareType) : ShareVaultItemUiState()
