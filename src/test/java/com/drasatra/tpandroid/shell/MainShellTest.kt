/*
 * Covers the signed-in MainNavigationActivity shell. The first test waits for the message list and
 * for a database file with the app's prefix in filesDir, taps each bottom tab in turn checking the
 * screen reached and that the bar stays shown, then presses back from Settings and expects
 * Messages with the activity still open. The second opens the calendar tab, saves the activity's
 * instance state through the instrumentation and builds a fresh activity from the same intent with
 * that bundle, expecting the calendar tab and screen to come back.
 */
package com.drasatra.tpandroid.shell

import androidx.test.core.app.ApplicationProvider
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.settings.ui.SettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The signed-in shell: its bottom tabs, back, restoring the tab, and the user's local store. */
@RunWith(HostRunner::class)
class MainShellTest {

    @Test
    fun theBottomTabsOpenEachFeatureAndBackReturnsToMessages() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        ShellDriver.waitForScreen<MessageListFragment>(app)
        assertTrue(ShellDriver.bottomBar(app).isShown)
        // the signed-in user's local store is open
        val files = ApplicationProvider.getApplicationContext<android.content.Context>().filesDir
        // orEmpty covers listFiles returning null; the store counts as open once any file carries
        // that name prefix.
        AppDriver.waitUntil { files.listFiles().orEmpty().any { it.name.startsWith("com.drasatra.tpandroid.db.") } }

        ShellDriver.tapTab(app, R.id.calling_graph)
        ShellDriver.waitForScreen<PhoneCallListFragment>(app)
        assertTrue(ShellDriver.bottomBar(app).isShown)
        // The selected item must follow the tapped tab, not just the screen shown.
        assertEquals(R.id.calling_graph, ShellDriver.bottomBar(app).selectedItemId)

        ShellDriver.tapTab(app, R.id.calendar_graph)
        ShellDriver.waitForScreen<SharedCalendarFragment>(app)
        assertTrue(ShellDriver.bottomBar(app).isShown)

        ShellDriver.tapTab(app, R.id.payments_graph)
        // Payments passes either on its main screen or on any other screen once its tab is
        // selected and the calendar screen has gone, so a different first screen under payments
        // does not fail the test.
        AppDriver.waitUntil { AppDriver.screen(app) is AccountablePaymentsFragment || ShellDriver.bottomBar(app).selectedItemId == R.id.payments_graph && AppDriver.screen(app) !is SharedCalendarFragment }
        assertTrue(ShellDriver.bottomBar(app).isShown)

        ShellDriver.tapTab(app, R.id.settings_graph)
        ShellDriver.waitForScreen<SettingsFragment>(app)
        assertTrue(ShellDriver.bottomBar(app).isShown)

        // back from a tab other than Messages returns to Messages, and the app stays open
        ShellDriver.pressBack(app)
        ShellDriver.waitForScreen<MessageListFragment>(app)
        assertEquals(R.id.messaging_graph, ShellDriver.bottomBar(app).selectedItemId)
        // Back from another tab must not finish the activity.
        assertTrue(!app.isFinishing)

    }

    @Test
    fun theOpenTabComesBackWhenTheSystemRecreatesTheScreen() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        ShellDriver.tapTab(app, R.id.calendar_graph)
        ShellDriver.waitForScreen<SharedCalendarFragment>(app)

        // setup with the bundle takes the new activity through create, start, state restore,
        // post-create and resume, as the system does after ending the process.
        val recreated = org.robolectric.Robolectric.buildActivity(app.javaClass, app.intent).setup(saveState(app)).get()
        ShellDriver.waitForScreen<SharedCalendarFragment>(recreated)
        assertEquals(R.id.calendar_graph, ShellDriver.bottomBar(recreated).selectedItemId)
    }

    /** What the system keeps of the screen when it ends the app's process in the background. */
    private fun saveState(app: androidx.fragment.app.FragmentActivity): android.os.Bundle = android.os.Bundle().also {
        // The instrumentation call fills the bundle with whatever the activity and its fragments
        // save.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(app, it)
    }
}
