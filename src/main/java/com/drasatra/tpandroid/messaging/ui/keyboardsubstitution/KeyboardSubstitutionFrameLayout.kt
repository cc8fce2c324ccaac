/*
 * Keeps the screen from drawing while the soft keyboard opens or closes, so the jump in layout is
 * not seen half-done. The show and hide methods set an awaiting state, note a start time and post
 * a redraw. onPreDraw then cancels each frame and posts another until a frame cap, or a time cap
 * shared by all phases, ends the drop. onKeyboardVisibilityChanged moves an awaiting state into a
 * shorter second phase. attachPreDrawListener must run first, or onPreDraw is never called and the
 * posted redraws are skipped.
 */
package com.drasatra.tpandroid.messaging.ui.keyboardsubstitution

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

/**
 * FrameLayout that handles custom keyboard substitution by dropping frames
 * during keyboard show/hide animations.
 *
 * A PreDrawListener is attached to a root view. While a keyboard transition is
 * in progress, draws are skipped by returning false from onPreDraw(), until the
 * transition settles or a frame/time safeguard is reached.
 */
class KeyboardSubstitutionFrameLayout : FrameLayout, ViewTreeObserver.OnPreDrawListener {

    /**
     * Whichever cap is hit first ends dropping. At 60fps the 60-frame cap is about 1000ms, so the
     * 500ms cap usually ends a long wait first.
     */
    companion object {
        // Frames to wait before showing content during keyboard hide (keyboard sync latency)
        private const val DEFAULT_DELAY_FRAMES_BEFORE_CONTENT = 3

        // Maximum frames to drop before forcing exit (fail-safe: 60 frames = ~1s at 60fps)
        const val MAX_FRAMES = 60

        // Maximum duration in ms before forcing exit (fail-safe: 500ms)
        const val MAX_DURATION_MS = 500L

        // Maximum frames to keep dropping after the keyboard visibility change is reported
        const val MIN_POST_VISIBILITY_FRAMES = 18

        // State constants
        const val STATE_NONE = 0
        /**
         * The awaiting states last until onKeyboardVisibilityChanged reports the matching
         * visibility. STATE_ANIMATION_IN_PROGRESS then ends on MIN_POST_VISIBILITY_FRAMES or
         * MAX_DURATION_MS, and every exit returns to STATE_NONE.
         */
        const val STATE_AWAITING_SHOW = 1
        const val STATE_AWAITING_HIDE = 2
        const val STATE_ANIMATION_IN_PROGRESS = 3 // After IME callback, waiting for our draw to finish
    }

    // Current state
    private var keyboardState = STATE_NONE

    // Frame tracking
    private var framesDropped = 0
    /**
     * This is set only when a transition starts and is not reset on the visibility change, so the
     * 500ms budget covers both phases together.
     */
    private var frameDropStartTimeMillis = 0L

    // Delayed content support (for keyboard sync latency)
    private var pendingContentCallback: (() -> Unit)? = null
    /**
     * This counts down only in the awaiting states. Zero means no countdown is running.
     */
    private var framesToWaitBeforeContent = 0

    /**
     * Current keyboard height in pixels.
     * When > 0, onMeasure() will force this exact height.
     */
    private var keyboardHeight = 0

    /**
     * Callback invoked whenever keyboard visibility changes.
     * Parameter is true when keyboard is visible, false when hidden.
     */
    var onKeyboardStateChanged: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Set the keyboard height. Only positive heights that differ from the
     * current one are applied.
     */
    fun setKeyboardHeight(height: Int) {
        // Zero or a negative value is ignored, so once set, the height cannot return to 0 through
        // this method. resetState does not clear it either.
        if (keyboardHeight != height && height > 0) {
            keyboardHeight = height
            requestLayout()
        }
    }

    /**
     * View that has a PreDrawListener attached. We need to track this so we can
     * schedule draws on it during frame dropping.
     */
    private var preDrawListenerTarget: View? = null

    /**
     * Attach a PreDrawListener to the given root view.
     */
    fun attachPreDrawListener(rootView: View) {
        // The stored view is the one redraws are posted to. It does not need to be this layout.
        preDrawListenerTarget = rootView
        rootView.viewTreeObserver.addOnPreDrawListener(this)
    }

    /**
     * Detach the PreDrawListener from the given root view.
     */
    fun detachPreDrawListener(rootView: View) {
        // This must be the same view passed to attachPreDrawListener, or the listener stays
        // registered while the target is cleared.
        rootView.viewTreeObserver.removeOnPreDrawListener(this)
        preDrawListenerTarget = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With keyboardHeight 800, the height spec becomes EXACTLY 800 whatever the parent
        // offered. Children are measured against that height.
        val newHeightSpec = if (keyboardHeight > 0) {
            MeasureSpec.makeMeasureSpec(keyboardHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    /**
     * Prepare for keyboard show. Starts frame dropping immediately.
     */
    fun showKeyboard(input: View) {
        // If a transition is already running, this restarts the frame count and the timer from
        // now.
        keyboardState = STATE_AWAITING_SHOW
        framesDropped = 0
        frameDropStartTimeMillis = SystemClock.uptimeMillis()

        // Schedule a draw so the PreDrawListener gets a chance to run
        preDrawListenerTarget?.postInvalidateOnAnimation()

        // Focus the input field
        input.requestFocus()

        // Show the keyboard
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This runs after the state is set, so the first frames after the request are already
        // dropped.
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Prepare for keyboard hide without hiding the keyboard itself.
     * Starts frame dropping immediately.
     */
    fun prepareForKeyboardHide() {
        keyboardState = STATE_AWAITING_HIDE
        framesDropped = 0
        frameDropStartTimeMillis = SystemClock.uptimeMillis()

        // Schedule a draw so the PreDrawListener gets a chance to run
        preDrawListenerTarget?.postInvalidateOnAnimation()
    }

    /**
     * Hide keyboard and run content after a short frame delay.
     */
    fun hideKeyboardWithDelayedContent(input: View, onContentReady: () -> Unit) {
        keyboardState = STATE_AWAITING_HIDE
        framesDropped = 0
        frameDropStartTimeMillis = SystemClock.uptimeMillis()
        // This replaces any callback still pending from an earlier call, and the earlier one never
        // runs.
        pendingContentCallback = onContentReady
        // With 3, the callback runs during the third onPreDraw in the awaiting state, unless a cap
        // forces an exit first and runs it then.
        framesToWaitBeforeContent = DEFAULT_DELAY_FRAMES_BEFORE_CONTENT

        // Schedule a draw so the PreDrawListener gets a chance to run
        preDrawListenerTarget?.postInvalidateOnAnimation()

        // Hide the keyboard
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Hide keyboard without delayed content.
     */
    fun hideKeyboard(input: View) {
        // If prepareForKeyboardHide already started the drop, its start time and frame count are
        // kept rather than restarted.
        if (keyboardState != STATE_AWAITING_HIDE) {
            // Start frame dropping before hiding IME
            keyboardState = STATE_AWAITING_HIDE
            framesDropped = 0
            frameDropStartTimeMillis = SystemClock.uptimeMillis()

            // Schedule a draw so the PreDrawListener gets a chance to run
            preDrawListenerTarget?.postInvalidateOnAnimation()
        }

        // Hide the keyboard
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Called when keyboard visibility changes.
     * This switches to STATE_ANIMATION_IN_PROGRESS to allow the IME animation to complete.
     */
    fun onKeyboardVisibilityChanged(visible: Boolean) {
        // Other pairings, such as visible while awaiting a hide or any report in STATE_NONE, leave
        // the state unchanged.
        when {
            // Show completed: keyboard now visible, was waiting for show
            keyboardState == STATE_AWAITING_SHOW && visible -> {
                keyboardState = STATE_ANIMATION_IN_PROGRESS // IME done, now wait for our draw
                // Only the frame count restarts, so the second phase gets up to 18 frames but
                // still within the original 500ms.
                framesDropped = 0
            }

            // Hide completed: keyboard now hidden, was waiting for hide
            keyboardState == STATE_AWAITING_HIDE && !visible -> {
                keyboardState = STATE_ANIMATION_IN_PROGRESS  // Wait for our draw to complete
                framesDropped = 0 // Reset counter for ANIMATION_IN_PROGRESS phase
            }
        }

        // This fires on every report, even when the state did not change.
        onKeyboardStateChanged?.invoke(visible)

        // Request layout since keyboard visibility changed
        // This ensures the view recalculates its layout if needed
        requestLayout()
    }

    /**
     * Returning false cancels the current draw. A cancelled frame does not schedule another, so
     * each dropping branch posts an invalidate to get the next onPreDraw.
     */
    override fun onPreDraw(): Boolean {
        when (keyboardState) {
            STATE_AWAITING_SHOW, STATE_AWAITING_HIDE -> {
                // Waiting for IME callback - drop frames until callback arrives
                if (framesToWaitBeforeContent > 0) {
                    // The countdown runs before the caps are checked, so the callback can run on
                    // the same frame that ends dropping.
                    framesToWaitBeforeContent--
                    if (framesToWaitBeforeContent == 0) {
                        pendingContentCallback?.invoke()
                        pendingContentCallback = null
                    }
                }

                // Check safeguards
                if (isMaxDurationExceeded()) {
                    return forceExitFrameDropping()
                }
                // Because of the pre-increment, the 60th awaiting frame reaches 60 and exits, and
                // that frame is drawn.
                if (++framesDropped >= MAX_FRAMES) {
                    return forceExitFrameDropping()
                }

                // Continue dropping frames while waiting for callback
                preDrawListenerTarget?.postInvalidateOnAnimation()
                return false
            }

            STATE_ANIMATION_IN_PROGRESS -> {
                // IME callback arrived. Keep dropping frames for a limited number of
                // frames or until the time limit is reached.
                if (isMaxDurationExceeded()) {
                    return forceExitFrameDropping()
                }
                // Example: the count starts at 0 after the visibility change. Frames 1 to 17 are
                // dropped and the 18th is drawn, unless 500ms has passed since the start.
                if (++framesDropped >= MIN_POST_VISIBILITY_FRAMES) {
                    return forceExitFrameDropping()
                }

                // Keep dropping frames
                preDrawListenerTarget?.postInvalidateOnAnimation()
                return false
            }

            else -> {
                // No active keyboard transition - allow normal drawing
                return true
            }
        }
    }

    private fun isMaxDurationExceeded(): Boolean {
        // uptimeMillis is monotonic and does not advance in deep sleep, so the elapsed time is not
        // affected by wall-clock changes.
        val elapsed = SystemClock.uptimeMillis() - frameDropStartTimeMillis
        return elapsed >= MAX_DURATION_MS
    }

    /**
     * Exit frame dropping immediately, running any pending content callback.
     * Returns true so the current draw proceeds.
     */
    private fun forceExitFrameDropping(): Boolean {
        // Setting STATE_NONE makes later onPreDraw calls return true until a new transition
        // starts.
        framesDropped = 0
        keyboardState = STATE_NONE

        // Execute pending content callback immediately
        pendingContentCallback?.invoke()
        // Clearing after invoking makes sure a callback runs at most once, whether by countdown or
        // by forced exit.
        pendingContentCallback = null
        framesToWaitBeforeContent = 0

        return true
    }

    /**
     * Reset all state.
     */
    fun resetState() {
        // The pending callback is dropped without running. keyboardHeight and the listener target
        // are left as they are.
        keyboardState = STATE_NONE
        framesDropped = 0
        frameDropStartTimeMillis = 0L
        pendingContentCallback = null
        framesToWaitBeforeContent = 0
    }
}
