/*
 * Callback for loading indicator visibility changes, with the visibility passed as a plain Int.
 */
package com.drasatra.tpandroid.utilities.view

interface LoadingUiChangedListener {
    fun onLoadingIndicatorVisibilityChanged(visibility: Int)
}
