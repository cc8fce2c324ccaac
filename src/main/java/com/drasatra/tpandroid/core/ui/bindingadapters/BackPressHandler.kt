package com.drasatra.tpandroid.core.ui.bindingadapters

/**
 * Implementers return true to consume the press, false to leave it unhandled.
 */
interface BackPressHandler {
    /**
     * @return whether the back press has been handled
     */
    fun onBackPressed(): Boolean
}
