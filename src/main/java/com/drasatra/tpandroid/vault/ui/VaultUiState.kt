/*
 * Sealed base type for UI states on the vault screens, built on BaseUiState.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class VaultUiState : BaseUiState()
