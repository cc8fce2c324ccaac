package com.drasatra.tpandroid.utilities

import android.os.Looper
import javax.inject.Inject

/**
 * Tells whether the caller runs on the main thread; injected so that the check can be replaced in tests.
 */
class MainLooperCheck @Inject constructor() {
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
