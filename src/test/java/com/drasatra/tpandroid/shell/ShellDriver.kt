package com.drasatra.tpandroid.shell

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.testing.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the signed-in shell's tests do on its screen: tap a tab, read the bottom bar, wait for a screen. */
object ShellDriver {

    fun bottomBar(app: FragmentActivity): BottomNavigationView = app.findViewById(R.id.bottomNavigation)

    /** Taps the bottom bar's item [graphId] (the items are named after their graphs). */
    fun tapTab(app: FragmentActivity, graphId: Int) {
        bottomBar(app).findViewById<View>(graphId).performClick()
    }

    /** Starts the app screen that [from] started (as the phone would), past the system's own (permission prompts). */
    fun followStartedScreen(from: Activity): FragmentActivity {
        var intent: Intent? = null
        AppDriver.waitUntil {
            while (intent == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.packageName == from.packageName) intent = next
            }
            intent != null
        }
        val activityClass = Class.forName(intent!!.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Presses the phone's back key. */
    fun pressBack(app: FragmentActivity) {
        app.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        app.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Taps the toolbar's Up arrow. */
    fun tapUp(app: FragmentActivity) {
        val toolbar = app.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.isShown }.performClick()
    }

    /** Waits until the nav host shows the screen of class [className] (for screens internal to their module). */
    fun waitForScreen(app: FragmentActivity, className: String): Fragment =
        waitForScreen(app, Class.forName(className).asSubclass(Fragment::class.java))

    /** Waits until the nav host shows a [T] and returns it. */
    inline fun <reified T : Fragment> waitForScreen(app: FragmentActivity, seconds: Int = 60): T =
        waitForScreen(app, T::class.java, seconds)

    fun <T : Fragment> waitForScreen(app: FragmentActivity, screen: Class<T>, seconds: Int = 60): T {
        try {
            AppDriver.waitUntil(seconds) { screen.isInstance(AppDriver.screen(app)) }
        } catch (e: IllegalStateException) {
            throw AssertionError("expected ${screen.simpleName}, the app shows ${AppDriver.screen(app)?.javaClass?.simpleName}")
        }
        return screen.cast(AppDriver.screen(app))
    }
}
