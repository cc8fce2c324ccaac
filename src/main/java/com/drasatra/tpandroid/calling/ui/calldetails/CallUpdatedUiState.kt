/*
 * Call details state holding a nullable image resource and a tint resource.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

data class CallUpdatedUiState(
    val imageRes: Int?,
    val tintRes: Int
) : CallDetailsUiState()
