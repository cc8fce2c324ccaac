package com.drasatra.tpandroid.vault.ui.download

import com.drasatra.tpandroid.utilities.BaseUiState

/**
 * Posted when the primary button is clicked; the dialog dismisses itself.
 */
data object DismissDownloadDialogUiState : BaseUiState()
