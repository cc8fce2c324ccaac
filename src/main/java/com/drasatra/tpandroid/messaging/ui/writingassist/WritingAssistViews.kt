package com.drasatra.tpandroid.messaging.ui.writingassist

import android.view.View
import android.widget.EditText
import com.drasatra.tpandroid.messaging.ui.keyboardsubstitution.KeyboardSubstitutionFrameLayout
import com.drasatra.tpandroid.messaging.ui.writingassist.view.WritingAssistPanelView

/**
 * Data class to hold all view references needed for writing assist.
 */
data class WritingAssistViews(
    val frameLayout: KeyboardSubstitutionFrameLayout,
    val panelView: WritingAssistPanelView,
    val inputView: EditText,
    val rootLayout: View
)
