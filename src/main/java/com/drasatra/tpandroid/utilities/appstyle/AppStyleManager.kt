/*
 * Applies the chosen light or dark style to the whole app. Before Android 12 it sets
 * AppCompatDelegate's default night mode; from Android 12 on it calls
 * UiModeManager.setApplicationNightMode, each path taking its own value from AppStyleMode.
 */
package com.drasatra.tpandroid.utilities.appstyle

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.drasatra.tpandroid.utilities.view.AppStyleMode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppStyleManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun setAppStyle(
        styleMode: AppStyleMode,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AppCompatDelegate.setDefaultNightMode(styleMode.delegateMode)
        } else {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiModeManager.setApplicationNightMode(styleMode.uiMode)
        }
    }
}
