/*
 * Field-less singleton state; being a data object, it prints its name from toString.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

data object ShowCannotDeleteTabWithCardsUiState: InfoLibraryUiState()
