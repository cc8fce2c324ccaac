package com.drasatra.tpandroid.utilities.navigation

import android.view.View

/**
 * The anchor type is nullable, so callers must handle a null anchor.
 */
interface SnackbarAnchorProvider {

    /**
     * Anchor view the snackbar should attach to (like a FAB or BottomNav on screen).
     */
    fun getSnackbarAnchor(): View?
}
