/*
 * Applies a writing-assist button UI state to a MaterialButton: visibility, enabled and selected
 * flags, an optional icon, and half or full opacity.
 */
package com.drasatra.tpandroid.messaging.ui.extensions

import android.view.View

import com.google.android.material.button.MaterialButton
import com.drasatra.tpandroid.messaging.ui.writingassist.model.WritingAssistButtonUiState

fun MaterialButton.applyButtonUiState(uiState: WritingAssistButtonUiState) {
    visibility = if (uiState.isVisible) View.VISIBLE else View.GONE
    isEnabled = uiState.isEnabled
    
    // A resource id of 0 leaves the current icon in place.
    if (uiState.iconDrawableResId != 0) {
        setIconResource(uiState.iconDrawableResId)
    }

    isSelected = uiState.isSelected
    invalidate()
    
    alpha = if (uiState.isSemiTransparent) 0.5f else 1.0f
}
