/*
 * Root of the states the create-folder view model sends to its fragment.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CreateNewFolderUiState : BaseUiState()
