/*
 * Single-method callback receiving the URL or link text resolved from a tap.
 */
package com.drasatra.tpandroid.core.ui.span

/**
 * A simple interface to relay that link text has been clicked.
 */
fun interface LinkConfirmationCallback {
    fun onLinkClicked(url: String)
}
