/*
 * Emitted when a non-empty description fails the metadata rule in validation.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

data object InvalidFolderDescriptionUiState : CreateNewFolderUiState()
