/*
 * Wraps a visibility Int; the type itself does not limit which values it holds.
 */
package com.drasatra.tpandroid.utilities.view

data class LoadingBarVisibilityUiState(val visibility: Int)
