/*
 * Sealed root over BaseUiState, so every subclass must share this package and module.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class InfoLibraryUiState : BaseUiState()
