package com.drasatra.tpandroid.utilities.view

import android.app.UiModeManager
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

/**
 * Possible modes that the app will follow for determining whether to render the UI with light or dark colors.
 *
 * @property mode The integer value compatible with the AppCompatDelegate.setDefaultNightMode function
 * @property darkModeActive The type of color to use if modes don't defer to the system default, null if it should always defer to the system default.
 */
enum class AppStyleMode constructor(val mode: kotlin.Int, private val darkModeActive: kotlin.Boolean?) {
    /**
     * The mode values must stay distinct, since from matches on them and returns the first hit.
     */
    UNINITIALIZED(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, null),
    SYSTEM_DEFAULT(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, null),
    LIGHT_MODE(AppCompatDelegate.MODE_NIGHT_NO, false),
    DARK_MODE(AppCompatDelegate.MODE_NIGHT_YES, true);

    /**
     * The value for AppCompatDelegate.setDefaultNightMode (used before Android 12).
     */
    val delegateMode: Int
        get() = mode

    /**
     * The value for UiModeManager.setApplicationNightMode (used from Android 12 on); modes that defer to the
     * system give MODE_NIGHT_AUTO.
     */
    val uiMode: Int
        get() = when (this) {
            LIGHT_MODE -> UiModeManager.MODE_NIGHT_NO
            DARK_MODE -> UiModeManager.MODE_NIGHT_YES
            else -> UiModeManager.MODE_NIGHT_AUTO
        }

    /**
     * LIGHT_MODE and DARK_MODE answer from their fixed flag; the others read the night mode of the
     * given context's configuration.
     */
    fun isDarkModeActive(context: Context): Boolean {
        return darkModeActive ?: (context.resources.configuration.isNightModeActive)
    }

    companion object {
        /**
         * Null and unknown values map to UNINITIALIZED, as does MODE_NIGHT_UNSPECIFIED. For
         * example, from(MODE_NIGHT_YES) returns DARK_MODE.
         */
        fun from(mode: Int?): AppStyleMode {
            return when (mode) {
                SYSTEM_DEFAULT.mode -> {
                    SYSTEM_DEFAULT
                }

                LIGHT_MODE.mode -> {
                    LIGHT_MODE
                }

                DARK_MODE.mode -> {
                    DARK_MODE
                }

                else -> {
                    UNINITIALIZED
                }
            }
        }
    }
}
