/*
 * Sealed root for every UI state of the vault item share screen.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ShareVaultItemUiState : BaseUiState()
