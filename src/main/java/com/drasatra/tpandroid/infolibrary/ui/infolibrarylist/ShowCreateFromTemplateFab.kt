/*
 * Carries one Boolean, showFab, as a case of InfoLibraryUiState.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

data class ShowCreateFromTemplateFab(val showFab: Boolean): InfoLibraryUiState()
