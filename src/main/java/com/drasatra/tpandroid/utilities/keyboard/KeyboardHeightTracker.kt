/*
 * Keeps a keyboard height in pixels, publishes it as a StateFlow and saves every accepted change
 * to SharedPreferences. The start value is the saved height, or 280dp at system density if none is
 * saved, raised to at least 200px. A caller-set minimum replaces that floor: setting it lifts a
 * lower current height, and later smaller readings are ignored.
 */
package com.drasatra.tpandroid.utilities.keyboard

import android.content.SharedPreferences
import android.content.res.Resources

import androidx.core.content.edit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tracks the persisted keyboard height.
 */
class KeyboardHeightTracker(
    private val sharedPrefs: SharedPreferences,
) {
    /**
     * getSavedHeight runs during construction, while dynamicMinimumHeight is still null, so the
     * first value is always floored at MIN_KEYBOARD_HEIGHT_PX.
     */
    private val _keyboardHeight = MutableStateFlow(getSavedHeight())
    val keyboardHeight: StateFlow<Int> = _keyboardHeight.asStateFlow()

    private var dynamicMinimumHeight: Int? = null

    fun setDynamicMinimumHeight(minHeight: Int?) {
        dynamicMinimumHeight = minHeight
        val minHeightValue = minHeight ?: MIN_KEYBOARD_HEIGHT_PX
        if (_keyboardHeight.value < minHeightValue) {
            _keyboardHeight.value = minHeightValue
            sharedPrefs.edit {
                putInt(KEY_KEYBOARD_HEIGHT, minHeightValue)
            }
        }
    }

    fun updateHeight(heightPx: Int) {
        // Example: with a minimum of 300, a 250px reading is dropped, and a 320px reading is
        // emitted and stored.
        val minHeight = dynamicMinimumHeight ?: MIN_KEYBOARD_HEIGHT_PX
        if (heightPx >= minHeight) {
            _keyboardHeight.value = heightPx
            sharedPrefs.edit {
                putInt(KEY_KEYBOARD_HEIGHT, heightPx)
            }
        }
    }

    private fun getSavedHeight(): Int {
        val savedHeight = sharedPrefs.getInt(KEY_KEYBOARD_HEIGHT, NO_VALUE)
        val heightToUse = if (savedHeight == NO_VALUE) getDefaultHeightPx() else savedHeight
        val minHeight = dynamicMinimumHeight ?: MIN_KEYBOARD_HEIGHT_PX
        return maxOf(heightToUse, minHeight)
    }

    companion object {
        const val MIN_KEYBOARD_HEIGHT_PX = 200
        const val PREFERENCES_NAME = "keyboard_prefs"
        private const val KEY_KEYBOARD_HEIGHT = "keyboard_height"
        private const val NO_VALUE = -1
        private const val DEFAULT_KEYBOARD_HEIGHT_DP = 280

        private fun getDefaultHeightPx(): Int {
            val density = Resources.getSystem().displayMetrics.density
            // toInt truncates, so at density 1.33 the 372.4px result becomes 372.
            return (DEFAULT_KEYBOARD_HEIGHT_DP * density).toInt()
        }
    }
}
