package com.drasatra.tpandroid.utilities.uistate

import android.os.Bundle

/**
 * Side effect to close a dialog, optionally carrying a Bundle of arguments.
 */
data class CloseDialogUiState(val args: Bundle? = null) : SideEffectUiState()
