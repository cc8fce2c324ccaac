/*
 * Marks a tab name rejected as null or empty.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

data object ErrorTabNameUiState : CreateTabUiState()
