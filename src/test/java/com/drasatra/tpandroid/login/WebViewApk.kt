package com.drasatra.tpandroid.login

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's WebView APK, as far as the agreement screen needs it: on Android 13 and later androidx.webkit reports
 * algorithmic darkening as supported (a framework feature) but applies it through the WebView APK's support library
 * glue, which Robolectric's WebView lacks. On the phone the WebView applies the setting; here nothing is drawn, so
 * the setting is taken and has no effect.
 */
@Implements(WebSettingsCompat::class)
class WebViewApk {
    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = Unit
    }
}
