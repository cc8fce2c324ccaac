/*
 * Holds the initial dialog text; tabName is null when creating, and tabNameHint is null when
 * editing.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

data class InitialCreateTabUiState(
    val title: String,
    val tabName: String?,
    val tabNameHint: String?,
    val actionButtonLabel: String,
) : CreateTabUiState()
