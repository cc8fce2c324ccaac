package com.drasatra.tpandroid.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as its user does: starts it from the launcher and lets its work settle. */
object AppDriver {

    /** Starts the app's launcher activity with the launcher's intent. */
    fun launch(): FragmentActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activityClass = Class.forName(name).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(activityClass, intent.setClassName(context, name)).setup().get()
    }

    /** Starts the activity that [from] last started (the phone would), once it has started one. */
    fun followStartedActivity(from: Activity, seconds: Int = 60): FragmentActivity {
        var intent: Intent? = null
        waitUntil(seconds) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val activityClass = Class.forName(intent!!.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Runs the main looper (and gives background work time) until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(50)
        }
    }

    /** The screen the activity's navigation host shows. */
    fun screen(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.primaryNavigationFragment
        return host?.childFragmentManager?.primaryNavigationFragment ?: host?.childFragmentManager?.fragments?.lastOrNull()
    }
}
