/*
 * Three fixed states for the calling-unavailable screen: default, video calling unavailable, or
 * phone calling unavailable.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable.model

sealed interface CallingUnavailableUiState {
    data object Default : CallingUnavailableUiState
    data object VideoCallingUnavailable : CallingUnavailableUiState
    data object PhoneCallingUnavailable : CallingUnavailableUiState
}
