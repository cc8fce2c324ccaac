/*
 * Emitted when the folder name is blank or fails the metadata rule.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

data object InvalidFolderNameUiState : CreateNewFolderUiState()
