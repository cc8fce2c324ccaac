/*
 * Posted after a tab create or rename completes successfully.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

data object OnTabCreatedUiState : CreateTabUiState()
