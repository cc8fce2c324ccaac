package com.drasatra.tpandroid.messaging.ui.writingassist

import com.drasatra.tpandroid.messaging.ui.writingassist.model.RewriteOptionUiModel

/**
 * Callbacks for writing assist UI interactions.
 */
data class WritingAssistCallbacks(
    val onPanelVisibilityChanged: (Boolean) -> Unit,
    val onOptionSelected: (RewriteOptionUiModel) -> Unit,
    val onRetryClicked: () -> Unit,
    val onIconUpdateNeeded: () -> Unit = {},
    val onPanelOpened: (Boolean) -> Unit = {},
    val onKeyboardAvailabilityChanged: (Boolean) -> Unit = {},
    val onDismissPanelForHardwareKeyboardTyping: () -> Unit = {},
    val shouldIgnoreDismissForHardwareKeyboardTyping: () -> Boolean = { false }
)
