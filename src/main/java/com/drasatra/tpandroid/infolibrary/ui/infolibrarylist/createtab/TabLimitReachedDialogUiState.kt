/*
 * A CreateTabUiState value, separate from the same-named object in the parent package.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

data object TabLimitReachedDialogUiState : CreateTabUiState()
