/*
 * Models the writing assist panel's interaction as a closed set of states, and records whether the
 * keyboard was visible when the panel began opening.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist

sealed class PanelInteractionState {
    object Idle : PanelInteractionState()
    data class Opening(
        val keyboardWasVisible: Boolean
    ) : PanelInteractionState()
    /**
     * Because hasTriggeredIconUpdate defaults to false, an Open state built with only the keyboard
     * flag starts with that flag false.
     */
    data class Open(
        val keyboardWasVisibleWhenOpened: Boolean,
        val hasTriggeredIconUpdate: Boolean = false
    ) : PanelInteractionState()
    object Toggling : PanelInteractionState()
}
