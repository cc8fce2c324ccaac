/*
 * Sealed root for the states this screen's view model sends to the fragment.
 */
package com.drasatra.tpandroid.login.ui.coparent

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AddCoparentUiState : BaseUiState()
