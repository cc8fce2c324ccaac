package com.drasatra.tpandroid.messaging.ui.writingassist.model

/**
 * State determining the writing assist button.
 */
data class WritingAssistButtonUiState(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val isSelected: Boolean = false,
    val isSemiTransparent: Boolean = false,
    val iconDrawableResId: Int = 0
)
