/*
 * Sealed, so subclasses live in this package and module, letting a when over them be exhaustive.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ViewCardUiState : BaseUiState()
