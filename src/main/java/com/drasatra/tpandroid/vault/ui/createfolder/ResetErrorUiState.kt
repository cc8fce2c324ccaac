/*
 * Emitted at the start of each validation so both field errors clear.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

data object ResetErrorUiState : CreateNewFolderUiState()
