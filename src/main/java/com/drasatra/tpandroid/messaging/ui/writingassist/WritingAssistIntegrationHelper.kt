/*
 * Connects a writing assist panel to a message input field so the panel and the soft keyboard take
 * turns in the same space. setup stores the views, builds a KeyboardSubstitutionController and
 * installs listeners and a text watcher, then collects UI state and opens or hides the panel to
 * match it. All of these paths read and update one shared interactionState (Idle, Opening,
 * Toggling, Open), which carries the keyboard visibility from before an open to the point where
 * the panel actually shows. Callers should call captureKeyboardStateBeforeOpen or
 * prepareForPanelToggle before triggering a change, and cleanup when the view goes away.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.R
import com.drasatra.tpandroid.messaging.ui.keyboardsubstitution.KeyboardSubstitutionController
import com.drasatra.tpandroid.messaging.ui.keyboardsubstitution.KeyboardSubstitutionFrameLayout
import com.drasatra.tpandroid.messaging.ui.writingassist.model.WritingAssistUiState
import com.drasatra.tpandroid.messaging.ui.writingassist.view.WritingAssistPanelView
import com.drasatra.tpandroid.utilities.accessibility.AccessibilityHelper
import com.drasatra.tpandroid.utilities.keyboard.KeyboardHeightTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Coordinates writing assist lifecycle: panel state, keyboard behavior, and view binding.
 */
class WritingAssistIntegrationHelper(
    private val fragment: Fragment,
    private val keyboardHeightTracker: KeyboardHeightTracker,
    private val accessibilityHelper: AccessibilityHelper
) {

    companion object {
        /**
         * How long a typed character waits before keyboard visibility is checked, so the check
         * sees the keyboard after it settles rather than mid-animation.
         */
        private const val KEYBOARD_APPEARANCE_CHECK_DELAY_MS = 200L

        /**
         * Determines which navigation bar background color attribute to use based on panel visibility.
         *
         * @param isPanelVisible Whether the writing assist panel is currently visible.
         * @return The color attribute resource ID for the navigation bar background.
         */
        fun toNavigationBarBackgroundColorAttr(isPanelVisible: Boolean): Int {
            // A visible panel gets the Material surface container color, and a hidden one gets the
            // app's scrim background attribute.
            return if (isPanelVisible) {
                R.attr.colorSurfaceContainer
            } else {
                com.drasatra.tpandroid.core.ui.R.attr.colorBackgroundScrim
            }
        }
    }

    /**
     * Null before setup and after cleanup, and every use goes through a safe call, so public
     * methods do nothing in those periods.
     */
    private var controller: KeyboardSubstitutionController? = null
    private var stateObservationJob: Job? = null
    private var keyboardCheckJob: Job? = null
    private var textWatcher: TextWatcher? = null
    private var frameLayout: KeyboardSubstitutionFrameLayout? = null
    private var panelView: WritingAssistPanelView? = null
    private var rootLayout: View? = null
    private var inputView: View? = null
    private var callbacks: WritingAssistCallbacks? = null
    /**
     * Shared by the visibility callback, focus listener, state collector and text watcher, and it
     * only makes sense while they all run on the main thread.
     */
    private var interactionState: PanelInteractionState = PanelInteractionState.Idle

    fun getController() = controller

    /**
     * Reads fragment.viewLifecycleOwner, so it must run while the fragment has a view, or Fragment
     * throws IllegalStateException.
     */
    fun setup(
        views: WritingAssistViews,
        writingAssistUiState: SharedFlow<WritingAssistUiState>,
        callbacks: WritingAssistCallbacks
    ) {
        this.frameLayout = views.frameLayout
        this.panelView = views.panelView
        this.rootLayout = views.rootLayout
        this.inputView = views.inputView
        this.callbacks = callbacks

        // The same rootLayout is passed to detachPreDrawListener in cleanup, so both must refer to
        // the same view.
        views.frameLayout.attachPreDrawListener(views.rootLayout)
        // The watcher is installed before the controller exists, but it reads the controller field
        // each time it fires, so early text changes are skipped rather than failing.
        setUpTextWatcher(views.inputView)

        controller = KeyboardSubstitutionController(
            frameLayout = views.frameLayout,
            panelView = views.panelView,
            inputView = views.inputView,
            keyboardHeightTracker = keyboardHeightTracker,
            accessibilityHelper = accessibilityHelper,
            coroutineScope = fragment.viewLifecycleOwner.lifecycleScope
        )

        // Set dynamic minimum height based on panel content
        val minimumHeight = views.panelView.calculateMinimumHeight()
        // The tracker is given the minimum height the panel's content needs.
        keyboardHeightTracker.setDynamicMinimumHeight(minimumHeight)

        // When the panel shows, the keyboard flag comes from an Opening state and is otherwise
        // false. For example, Opening(true) becomes Open(true, false), and Toggling becomes
        // Open(false, false). Hiding the panel always returns the state to Idle.
        controller?.onPanelVisibilityChanged = { isVisible ->
            callbacks.onPanelVisibilityChanged(isVisible)
            if (isVisible) {
                val state = interactionState
                val keyboardWasVisible = if (state is PanelInteractionState.Opening) {
                    state.keyboardWasVisible
                } else {
                    false
                }
                interactionState = PanelInteractionState.Open(keyboardWasVisible, false)
                callbacks.onPanelOpened(keyboardWasVisible)
            } else {
                interactionState = PanelInteractionState.Idle
                controller?.setTestingKeyboardAvailability(false)
            }
        }

        // Tapping the input while the panel is showing swaps the panel back to the keyboard.
        views.inputView.setOnClickListener {
            if (controller?.isPanelVisible == true) {
                controller?.hidePanelWithKeyboardSwap()
            }
        }

        // Focus gained while the state is Opening or Toggling is ignored, so the focus shift from
        // the transition itself does not close the panel right away.
        views.inputView.setOnFocusChangeListener { _, hasFocus ->
            val isTransitioning = interactionState is PanelInteractionState.Opening ||
                interactionState is PanelInteractionState.Toggling
            if (hasFocus && !isTransitioning && controller?.isPanelVisible == true) {
                controller?.hidePanelWithKeyboardSwap()
            }
        }

        views.panelView.onOptionSelected = { option ->
            callbacks.onOptionSelected(option)
        }

        views.panelView.onRetryClicked = callbacks.onRetryClicked

        startStateObservation(views.panelView, writingAssistUiState)
    }

    /**
     * Call this before requesting an open, so both the Displayed handling and the visibility
     * callback can read keyboard visibility from before the panel covered it.
     */
    fun captureKeyboardStateBeforeOpen() {
        val keyboardWasVisible = controller?.isKeyboardVisible == true
        interactionState = PanelInteractionState.Opening(keyboardWasVisible)
    }

    /**
     * While the state is Toggling, focus-triggered hiding is suppressed, and the later visibility
     * callback records the keyboard as not visible.
     */
    fun prepareForPanelToggle() {
        interactionState = PanelInteractionState.Toggling
    }

    private fun startStateObservation(
        panelView: WritingAssistPanelView,
        writingAssistUiState: SharedFlow<WritingAssistUiState>
    ) {
        // Cancels any earlier collector, so repeated setup calls never leave two collectors
        // driving the same panel.
        stateObservationJob?.cancel()
        stateObservationJob = null

        val viewLifecycleOwner = fragment.viewLifecycleOwner
        stateObservationJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Apply state only while resumed so it isn't pushed into a view that is no longer active.
                launch {
                    writingAssistUiState.collect { state ->
                        panelView.setState(state)
                        when (state) {
                            is WritingAssistUiState.Hidden -> {
                                controller?.hidePanel()
                            }
                            is WritingAssistUiState.Displayed -> {
                                // Non-null only when the UI state carries a keyboard state to
                                // restore.
                                val stateKeyboardVisible = state.restoredKeyboardState
                                // Get the state captured before the panel was opened
                                val preservedKeyboardState = (interactionState as? PanelInteractionState.Opening)
                                    ?.keyboardWasVisible
                                val currentKeyboardVisible = controller?.isKeyboardVisible == true
                                // The first non-null value wins, in this order: restored state,
                                // then the Opening snapshot, then live visibility. For example,
                                // with null, Opening(true) and a live false, finalState is true.
                                val finalState = stateKeyboardVisible
                                    ?: preservedKeyboardState
                                    ?: currentKeyboardVisible
                                val isRestoringState = stateKeyboardVisible != null

                                // Preserve state if panel is already visible or being opened
                                val isPanelAlreadyVisible = controller?.isPanelVisible == true
                                // If the state is already Opening, it is left alone so the
                                // snapshot taken before the open is not replaced by the current,
                                // panel-affected visibility.
                                val isOpening = interactionState is PanelInteractionState.Opening

                                // Transition to Opening only if panel isn't already visible or opening
                                if (!isPanelAlreadyVisible && !isOpening) {
                                    interactionState = PanelInteractionState.Opening(finalState)
                                }

                                controller?.openPanel()
                                // setPanelState runs only after openPanel and only for restored
                                // state, so normal opens rely on the controller's own default.
                                if (isRestoringState) {
                                    controller?.setPanelState(finalState)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpTextWatcher(editText: EditText) {
        textWatcher = object : TextWatcher {
            // These two values belong to this watcher and carry data from one text change to the
            // next.
            private var previousText: String = ""
            private var previousTextLength: Int = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The length before the change, compared in onTextChanged to detect growth.
                previousTextLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentTextLength = s?.length ?: 0
                // True whenever the length grows, such as 5 to 6, including pastes, and false for
                // same-length replacements or deletions.
                val isAddingCharacter = currentTextLength > previousTextLength

                val currentController = controller
                val isIgnoringDismiss = callbacks?.shouldIgnoreDismissForHardwareKeyboardTyping?.invoke() == true

                // If the text changes while the panel is visible and the controller reports no
                // keyboard, the panel is dismissed at once, unless the callback asks to ignore it.
                // Selection is cleared and the state goes to Idle before the panel hides.
                if (currentController != null &&
                    currentController.isPanelVisible &&
                    !currentController.isKeyboardVisible &&
                    !isIgnoringDismiss
                ) {
                    callbacks?.onDismissPanelForHardwareKeyboardTyping?.invoke()
                    panelView?.clearSelection()
                    interactionState = PanelInteractionState.Idle
                    currentController.hidePanelImmediately()
                }

                if (isAddingCharacter && currentController != null) {
                    // Each new character cancels the pending check, so only the last keystroke
                    // within 200 ms leads to a check.
                    keyboardCheckJob?.cancel()

                    keyboardCheckJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        delay(KEYBOARD_APPEARANCE_CHECK_DELAY_MS)
                        // Uses the controller captured when the check was scheduled, not the
                        // field, so a cleanup during the delay cannot turn this into null.
                        val isKeyboardActuallyVisible = currentController.isKeyboardVisible
                        val currentState = interactionState
                        val openState = currentState as? PanelInteractionState.Open
                        // Defaults to false whenever the state is not Open.
                        val wasKeyboardVisible = openState?.keyboardWasVisibleWhenOpened ?: false

                        // The keyboard is treated as unavailable only if it is hidden now and was
                        // not visible at open. If it is hidden now but was visible at open,
                        // neither branch below runs.
                        if (!isKeyboardActuallyVisible && !wasKeyboardVisible) {
                            accessibilityHelper.setWriteInTextFieldsEnabled(true)
                            callbacks?.onKeyboardAvailabilityChanged?.invoke(false)

                            // The hasTriggeredIconUpdate flag limits onIconUpdateNeeded to one
                            // call per stretch of unavailability while the state is Open.
                            if (openState?.hasTriggeredIconUpdate == false) {
                                interactionState = openState.copy(
                                    hasTriggeredIconUpdate = true
                                )
                                callbacks?.onIconUpdateNeeded?.invoke()
                            }
                        }

                        if (isKeyboardActuallyVisible) {
                            accessibilityHelper.setWriteInTextFieldsEnabled(false)
                            callbacks?.onKeyboardAvailabilityChanged?.invoke(true)

                            // Resetting the flag lets a later stretch without a keyboard request
                            // the icon update again.
                            if (openState?.hasTriggeredIconUpdate == true) {
                                interactionState = openState.copy(
                                    hasTriggeredIconUpdate = false
                                )
                            }
                        }
                    }
                }

                val currentTextString = s?.toString().orEmpty()
                // Spaces are removed before comparing, so "a b" becoming "ab" counts as unchanged
                // and keeps the selection.
                val normalizedCurrentText = currentTextString.replace(" ", "")
                val normalizedPreviousText = previousText.replace(" ", "")

                if (normalizedPreviousText != normalizedCurrentText &&
                    callbacks?.shouldIgnoreDismissForHardwareKeyboardTyping?.invoke() != true
                ) {
                    panelView?.clearSelection()
                }

                // Updated on every change, whether or not the selection was cleared.
                previousText = currentTextString
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        editText.addTextChangedListener(textWatcher)
    }

    fun onKeyboardStateChanged(isVisible: Boolean, height: Int) {
        controller?.onKeyboardStateChanged(isVisible, height)
    }

    /**
     * Returns true when it consumed the back press. The panel is closed before the keyboard, and
     * without a controller it returns false.
     */
    fun onBackPressed(): Boolean {
        val currentController = controller ?: return false

        if (currentController.isPanelVisible) {
            currentController.hidePanel()
            return true
        }

        if (currentController.isKeyboardVisible) {
            currentController.hideKeyboard()
            return true
        }

        return false
    }

    fun cleanup() {
        // Jobs are cancelled first, so no state collection or keyboard check runs against views
        // that are being torn down.
        stateObservationJob?.cancel()
        stateObservationJob = null
        keyboardCheckJob?.cancel()
        keyboardCheckJob = null

        val currentInputView = inputView
        val currentTextWatcher = textWatcher
        // The field is typed as View, so the watcher is removed only when the stored input really
        // is an EditText.
        if (currentInputView is EditText && currentTextWatcher != null) {
            currentInputView.removeTextChangedListener(currentTextWatcher)
            textWatcher = null
        }

        // The controller is cleaned up and hidden before it is dropped, and detachPreDrawListener
        // then undoes the listener added in setup.
        controller?.cleanup()
        controller?.hidePanelImmediately()

        val currentFrameLayout = frameLayout
        val currentRoot = rootLayout
        if (currentFrameLayout != null && currentRoot != null) {
            currentFrameLayout.detachPreDrawListener(currentRoot)
        }

        interactionState = PanelInteractionState.Idle

        // After the references are cleared, later calls become no-ops and setup can be run again
        // with new views.
        controller = null
        frameLayout = null
        panelView = null
        rootLayout = null
        inputView = null
        callbacks = null
    }
}
