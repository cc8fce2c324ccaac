/*
 * Posted before each validation to clear an earlier name error.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

data object ResetInputErrorUiState : CreateTabUiState()
