/*
 * Callback that reports which of the three FabType values was clicked.
 */
package com.drasatra.tpandroid.utilities.view

interface ExtendedFabClickListener {
    fun onFabClicked(fabType: FabType)
}
