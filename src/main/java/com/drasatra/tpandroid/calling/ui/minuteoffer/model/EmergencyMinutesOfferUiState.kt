/*
 * Describes the emergency-minutes offer screen as either Init, which carries nothing, or Ready,
 * which carries its display text and the button's enabled flag.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer.model

sealed interface EmergencyMinutesOfferUiState {
    data class Ready(
        val headingText: String,
        val subheadingText: String,
        val addMinutesButtonText: String,
        val addMinutesButtonEnabled: Boolean,
        val helpCenterFooter: String
    ): EmergencyMinutesOfferUiState
    data object Init: EmergencyMinutesOfferUiState
}
