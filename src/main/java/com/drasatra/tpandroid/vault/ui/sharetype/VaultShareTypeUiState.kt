/*
 * Root type for the share-type screen's UI states; it declares no states itself.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class VaultShareTypeUiState : BaseUiState() {
}
