/*
 * Swaps the soft keyboard and a substitute panel in the same screen area, so that only one of them
 * shows at a time. Keyboard heights from the tracker are passed to the frame layout, which
 * performs the keyboard show and hide calls and reports back when the keyboard appears. Opening
 * the panel hides the keyboard first. Closing it can bring the keyboard back, and in that case the
 * panel stays up until the keyboard is reported visible or a short timeout passes.
 */
package com.drasatra.tpandroid.messaging.ui.keyboardsubstitution

import android.view.View

import com.drasatra.tpandroid.utilities.accessibility.AccessibilityHelper
import com.drasatra.tpandroid.utilities.keyboard.KeyboardHeightTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class KeyboardSubstitutionController(
    private val frameLayout: KeyboardSubstitutionFrameLayout,
    private val panelView: View,
    private val inputView: View,
    private val keyboardHeightTracker: KeyboardHeightTracker,
    private val accessibilityHelper: AccessibilityHelper,
    private val coroutineScope: CoroutineScope
) {
    companion object {
        /** Timeout for waiting for keyboard to appear/disappear during panel transitions */
        private const val KEYBOARD_RESTORE_TIMEOUT_MS = 150L
        
        /**
         * Minimum keyboard height in pixels to consider it a "full" keyboard.
         */
        private const val MIN_FULL_KEYBOARD_HEIGHT_PX = 200
    }

    /**
     * These are read-only views of the private flags, and only this class changes them.
     */
    val isPanelVisible: Boolean get() = _isPanelVisible
    val isKeyboardVisible: Boolean get() = _isKeyboardVisible

    private var _isPanelVisible = false
    /**
     * Set only by onKeyboardStateChanged, from the visible flag it is given.
     */
    private var _isKeyboardVisible = false
    /**
     * True while a swap back to the keyboard is pending; hidePanel does nothing then, and
     * doHidePanel clears it.
     */
    private var isAwaitingKeyboardForHide = false
    private var isTestingKeyboardAvailability = false // When true, don't auto-hide panel
 
    /**
     * Decides whether closing the panel brings the keyboard back; openPanel sets it from keyboard
     * or focus state, and setPanelState can override it.
     */
    private var panelState = false
    /**
     * Each new swap cancels and replaces this job, so only the latest timeout can hide the panel.
     */
    private var keyboardRestoreTimeoutJob: Job? = null

    /**
     * Called with true once the panel is shown and with false when doHidePanel hides it.
     */
    var onPanelVisibilityChanged: ((Boolean) -> Unit)? = null

    init {
        // The panel starts hidden, and openPanel is the only path that makes it visible.
        panelView.visibility = View.GONE

        // Every new height is passed to the frame layout for as long as coroutineScope is active.
        keyboardHeightTracker.keyboardHeight
            .onEach { frameLayout.setKeyboardHeight(it) }
            .launchIn(coroutineScope)

        // Only keyboard-appeared reports matter here, and they are used to finish a pending swap
        // early.
        frameLayout.onKeyboardStateChanged = { visible ->
            handleKeyboardStateFromFrameLayout(visible)
        }
    }

    fun toggle() {
        if (_isPanelVisible) {
            closePanel()
        } else {
            openPanel()
        }
    }

    fun openPanel() {
        // Repeated opens are ignored, so panelState keeps the value from the first open.
        if (_isPanelVisible) return
        panelState = _isKeyboardVisible || inputView.hasFocus()
        _isPanelVisible = true

        // With the keyboard up, the panel is shown and the callback runs inside the block passed
        // to hideKeyboardWithDelayedContent, rather than at once.
        if (_isKeyboardVisible) {
            frameLayout.hideKeyboardWithDelayedContent(inputView) {
                frameLayout.visibility = View.VISIBLE
                panelView.visibility = View.VISIBLE
                onPanelVisibilityChanged?.invoke(true)
            }
        } else {
            frameLayout.visibility = View.VISIBLE
            panelView.visibility = View.VISIBLE
            onPanelVisibilityChanged?.invoke(true)
        }
    }

    fun setPanelState(state: Boolean) {
        panelState = state
    }

    fun closePanel() {
        if (!_isPanelVisible) return
        // The keyboard is restored only if it was up or the input had focus when the panel opened,
        // and never while availability is being tested.
        if (panelState && !isTestingKeyboardAvailability) {
            // If the soft keyboard will not show, the panel is simply hidden.
            if (accessibilityHelper.willSoftKeyboardShow()) {
                isAwaitingKeyboardForHide = true
                if (!inputView.hasFocus()) {
                    inputView.requestFocus()
                }
                // Captured so the timeout can tell a keyboard that was already up from one that
                // came up during the swap.
                val keyboardWasVisibleBeforeRestore = _isKeyboardVisible
                keyboardRestoreTimeoutJob?.cancel()
                // This is the fallback. After 150 ms, if the swap is still pending and the
                // keyboard is either down or was already up, write-in fields are re-enabled and
                // the panel is hidden. Example: the keyboard is down before the swap and still
                // down 150 ms later, so the panel hides with no keyboard.
                keyboardRestoreTimeoutJob = coroutineScope.launch {
                    delay(KEYBOARD_RESTORE_TIMEOUT_MS)
                    if (isAwaitingKeyboardForHide &&
                        (!_isKeyboardVisible || keyboardWasVisibleBeforeRestore)
                    ) {
                        accessibilityHelper.setWriteInTextFieldsEnabled(true)
                        isAwaitingKeyboardForHide = false
                        doHidePanel()
                    }
                }
                // Requested last, after the flag and timeout are set, so a quick keyboard report
                // finds the swap pending.
                frameLayout.showKeyboard(inputView)
            } else {
                doHidePanel()
            }
        } else {
            doHidePanel()
        }
    }

    fun hidePanel() {
        // A pending swap is finished only by a keyboard report or by its timeout.
        if (isAwaitingKeyboardForHide) return
        doHidePanel()
    }

    /**
     * Hides panel AND shows keyboard in one operation.
     */
    fun hidePanelWithKeyboardSwap() {
        // Unlike closePanel, this always asks for the keyboard, ignoring panelState, the testing
        // flag and willSoftKeyboardShow, and its timeout leaves write-in fields alone.
        if (!_isPanelVisible) return
        isAwaitingKeyboardForHide = true
        
        if (!inputView.hasFocus()) {
            inputView.requestFocus()
        }
        
        val keyboardWasVisibleBeforeSwap = _isKeyboardVisible
        keyboardRestoreTimeoutJob?.cancel()
        keyboardRestoreTimeoutJob = coroutineScope.launch {
            delay(KEYBOARD_RESTORE_TIMEOUT_MS)
            if (isAwaitingKeyboardForHide &&
                (!_isKeyboardVisible || keyboardWasVisibleBeforeSwap)
            ) {
                isAwaitingKeyboardForHide = false
                doHidePanel()
            }
        }
        
        frameLayout.showKeyboard(inputView)
    }

    /**
     * Shared end point for every hide path except hidePanelImmediately; the guard makes a second
     * call, such as a timeout after a keyboard report, do nothing.
     */
    private fun doHidePanel() {
        if (!_isPanelVisible) return
        _isPanelVisible = false
        isAwaitingKeyboardForHide = false
        panelView.visibility = View.GONE
        frameLayout.visibility = View.GONE
        onPanelVisibilityChanged?.invoke(false)
    }

    /**
     * Hides panel immediately without animation.
     */
    fun hidePanelImmediately() {
        // Unlike doHidePanel, this runs even when the panel is already hidden, and it also resets
        // the frame layout.
        _isPanelVisible = false
        isAwaitingKeyboardForHide = false
        panelView.visibility = View.GONE
        frameLayout.visibility = View.GONE
        frameLayout.resetState()
        // Note: onPanelVisibilityChanged is not called here
    }

    fun hideKeyboard() {
        // Does nothing unless the keyboard is known to be visible.
        if (_isKeyboardVisible) {
            frameLayout.hideKeyboard(inputView)
        }
    }

    fun onKeyboardStateChanged(visible: Boolean, height: Int) {
        // Only update keyboard height when height > 0 (visible keyboard has a height),
        // so a valid stored height is not overwritten with 0
        if (visible && height > 0) {
            keyboardHeightTracker.updateHeight(height)
        }
        _isKeyboardVisible = visible
        // Example: a visible report of height 150 is under 200, so write-in fields stay enabled,
        // while a height of 300 disables them. Hidden reports leave the fields unchanged.
        if (visible && !isTestingKeyboardAvailability) {
            // Disable write-in text fields when full keyboard is showing
            if (height >= MIN_FULL_KEYBOARD_HEIGHT_PX) {
                accessibilityHelper.setWriteInTextFieldsEnabled(false)
            } else {
                // Smaller keyboard - ensure write-in text fields stay enabled
                accessibilityHelper.setWriteInTextFieldsEnabled(true)
            }
        }
        // Hide panel when keyboard shows
        // Don't hide if:
        // - We're in "keyboard swap" mode (waiting for the keyboard before hiding the panel)
        // - We're testing keyboard availability
        if (visible && _isPanelVisible && !isAwaitingKeyboardForHide && !isTestingKeyboardAvailability) {
            doHidePanel()
        }
        // The frame layout hears of every change, after this class has updated its own state.
        frameLayout.onKeyboardVisibilityChanged(visible)
    }

    private fun handleKeyboardStateFromFrameLayout(visible: Boolean) {
        // A keyboard appearing during a swap finishes it at once, and the timeout is cancelled so
        // it cannot act later.
        if (visible && isAwaitingKeyboardForHide) {
            keyboardRestoreTimeoutJob?.cancel()
            keyboardRestoreTimeoutJob = null
            doHidePanel()
        }
    }

    /**
     * Prevents keyboard swap behavior when testing keyboard availability.
     * 
     * @param isTesting true while testing keyboard availability
     */
    fun setTestingKeyboardAvailability(isTesting: Boolean) {
        isTestingKeyboardAvailability = isTesting
    }

    fun cleanup() {
        // Drops the pending timeout and both callbacks, while the height collection started in
        // init stays bound to coroutineScope.
        keyboardRestoreTimeoutJob?.cancel()
        keyboardRestoreTimeoutJob = null
        frameLayout.onKeyboardStateChanged = null
        onPanelVisibilityChanged = null
        isTestingKeyboardAvailability = false
    }
}
