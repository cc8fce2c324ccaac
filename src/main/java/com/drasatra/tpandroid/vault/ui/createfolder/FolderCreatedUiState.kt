/*
 * Emitted after the service completes; the fragment then marks completion and dismisses.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

data object FolderCreatedUiState : CreateNewFolderUiState()
