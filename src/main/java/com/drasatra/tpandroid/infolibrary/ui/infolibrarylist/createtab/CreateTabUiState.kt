/*
 * Sealed parent of the states the create-tab sheet reacts to.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CreateTabUiState : BaseUiState()
