/*
 * Sealed root for one-off UI states; its subclasses must be declared in the same package and
 * module.
 */
package com.drasatra.tpandroid.utilities.uistate

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SideEffectUiState : BaseUiState()
