/*
 * Call details state holding a single menu resource id.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

data class ShowOptionsMenuUiState(
    val menuResId: Int
) : CallDetailsUiState()
