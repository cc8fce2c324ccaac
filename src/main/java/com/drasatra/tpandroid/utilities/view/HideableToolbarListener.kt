/*
 * Callback contract for anything that can hide a toolbar and show it again on request.
 */
package com.drasatra.tpandroid.utilities.view

/**
 * Listener for hiding and showing a toolbar.
 */
interface HideableToolbarListener {

    fun hideToolbar()

    fun showToolbar()
}
