/*
 * Checks two offline behaviours of the signed-in app. One finds the no-internet text view and
 * fires Robolectric's ConnectivityManager callbacks, losing and then regaining the active network,
 * waiting each time for the banner's visibility to follow. The other stops the test host's
 * backend, launches the app again and expects MainNavigationActivity, restarting the backend on
 * its old port in a finally block so later tests can still reach it.
 */
package com.drasatra.tpandroid.shell

import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The app tells the user when the phone has no network, and works from what it knows when the backend is out of reach. */
@RunWith(HostRunner::class)
class ConnectivityTest {

    @Test
    fun theOfflineBannerShowsWhileThePhoneHasNoNetwork() {
        val app = Session.signIn(Session.matchedPair()[0])
        ShellDriver.waitForScreen<MessageListFragment>(app)
        val banner = app.findViewById<View>(R.id.no_internet_text_view)
        // The banner must start hidden, so its later appearance can only come from the lost
        // network.
        AppDriver.waitUntil { !banner.isShown }

        val connectivity = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(ConnectivityManager::class.java)
        // The !! fails the test at once if no active network is reported; the same Network object
        // is then passed to both callbacks.
        val network = connectivity.activeNetwork!!
        // the phone loses its Wi-Fi, then gets it back
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        AppDriver.waitUntil { banner.isShown }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        AppDriver.waitUntil { !banner.isShown }
    }

    @Test
    fun aSignedInUserReopeningTheAppWhileTheBackendIsOutOfReachGetsTheSignedInApp() {
        val app = Session.signIn(Session.matchedPair()[0])
        ShellDriver.waitForScreen<MessageListFragment>(app)
        // Finishing the first activity makes the next launch a fresh entry into the app by a
        // signed-in user.
        app.finish()

        val backend = Host.backend()
        // The port is kept before stopping so the backend comes back where the rest of the suite
        // expects it, even if the check fails.
        val port = backend.port
        backend.stop()
        try {
            val entry = AppDriver.launch()
            val reopened = ShellDriver.followStartedScreen(entry)
            check(reopened is MainNavigationActivity) { "reopened ${reopened.javaClass.simpleName}" }
        } finally {
            backend.start(port)
        }
    }
}
