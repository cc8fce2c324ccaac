package com.drasatra.tpandroid.shell

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.testing.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView

/** What the signed-in shell's tests do on its screen: tap a tab, read the bottom bar, wait for a screen. */
object ShellDriver {

    fun bottomBar(app: FragmentActivity): BottomNavigationView = app.findViewById(R.id.bottomNavigation)

    /** Taps the bottom bar's item [graphId] (the items are named after their graphs). */
    fun tapTab(app: FragmentActivity, graphId: Int) {
        bottomBar(app).findViewById<View>(graphId).performClick()
    }

    /** Presses the phone's back key. */
    fun pressBack(app: FragmentActivity) {
        app.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        app.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Waits until the nav host shows a [T] and returns it. */
    inline fun <reified T : Fragment> waitForScreen(app: FragmentActivity, seconds: Int = 20): T =
        waitForScreen(app, T::class.java, seconds)

    fun <T : Fragment> waitForScreen(app: FragmentActivity, screen: Class<T>, seconds: Int = 20): T {
        try {
            AppDriver.waitUntil(seconds) { screen.isInstance(AppDriver.screen(app)) }
        } catch (e: IllegalStateException) {
            throw AssertionError("expected ${screen.simpleName}, the app shows ${AppDriver.screen(app)?.javaClass?.simpleName}")
        }
        return screen.cast(AppDriver.screen(app))
    }
}
