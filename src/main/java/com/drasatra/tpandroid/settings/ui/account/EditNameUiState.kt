/*
 * Sealed root of the name-editing UI states, so its subtypes must live in this package and module.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class EditNameUiState : BaseUiState()
