/*
 * Closed root type for the item details screen's UI states, built on BaseUiState.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class VaultItemDetailsUiState : BaseUiState()
