/*
 * Sealed root of the states the child-info fragment renders.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AddChildInfoUiState : BaseUiState()
