/*
 * A single stateless InfoLibraryUiState value, compared by identity, for the tab-limit dialog.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

data object TabLimitReachedDialogUiState : InfoLibraryUiState()
