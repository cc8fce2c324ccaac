/*
 * Decides whether an accessibility service may be typing into text fields and, from that and the
 * enabled input methods, whether a soft keyboard should appear. A value set through
 * setWriteInTextFieldsEnabled overrides the live check until clearWriteInTextFieldsEnabledCache
 * resets it to null, and the Singleton scope shares that override across the app.
 */
package com.drasatra.tpandroid.utilities.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccessibilityHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Null means no override; only the setter fills it, because the query below never stores its
     * own result.
     */
    private var cachedWriteInTextFieldsEnabled: Boolean? = null

    /**
     * Are write in text fields enabled via accessibility services
     */
    fun isWriteInTextFieldsEnabled(): Boolean {
        cachedWriteInTextFieldsEnabled?.let { return it }

        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // FEEDBACK_ALL_MASK asks for services of every feedback type; a missing manager yields an
        // empty list and so a false result.
        val enabledServices = am?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK) ?: emptyList()

        val typingServiceEnabled = if (enabledServices.isNotEmpty()) {
            enabledServices.any { serviceInfo ->
                val canPerformGestures = serviceInfo.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES != 0
                val canRequestTouchExploration = serviceInfo.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_REQUEST_TOUCH_EXPLORATION != 0
                val isGenericFeedbackType = serviceInfo.feedbackType and AccessibilityServiceInfo.FEEDBACK_GENERIC != 0
                val isSpokenFeedbackType = serviceInfo.feedbackType and AccessibilityServiceInfo.FEEDBACK_SPOKEN != 0

                // A single capability or feedback type is enough: a service that reports only
                // spoken feedback, such as a screen reader, makes the whole result true.
                if (canPerformGestures || canRequestTouchExploration || (isGenericFeedbackType || isSpokenFeedbackType)) {
                    true // At least one is true, so return true
                } else {
                    false // All are false
                }
            }
        } else {
            false // No enabled accessibility services
        }
        return typingServiceEnabled
    }

    fun setWriteInTextFieldsEnabled(enabled: Boolean) {
        cachedWriteInTextFieldsEnabled = enabled
    }

    fun clearWriteInTextFieldsEnabledCache() {
        cachedWriteInTextFieldsEnabled = null
    }

    /**
     * Will Soft Keyboard Show
     * The soft keyboard is expected to show only when no accessibility service writes in text
     * fields and at least one input method is enabled.
     */
    fun willSoftKeyboardShow(): Boolean {
        val writeInTextFieldsEnabled = isWriteInTextFieldsEnabled()
        val inputMethodAvailable = isInputMethodAvailable()
        // For example, no typing service and one enabled keyboard gives true; any enabled typing
        // service gives false whatever keyboards exist.
        return !writeInTextFieldsEnabled && inputMethodAvailable
    }

    private fun isInputMethodAvailable(): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
        return imm.enabledInputMethodList.isNotEmpty()
    }
}
