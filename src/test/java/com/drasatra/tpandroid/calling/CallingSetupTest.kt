/*
 * Covers two ways the calling tab leads out of itself. A parent without a phone number is sent to
 * call settings with arguments marking the setup unfinished. The calling-unavailable sheet,
 * reached by navigating to it directly, links to help and closes. Both tests read the shown screen
 * through AppDriver or Calls.shown and check its arguments or views.
 */
package com.drasatra.tpandroid.calling

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.drasatra.tpandroid.calling.ui.callingunavailable.CallingUnavailableDialogFragment
import com.drasatra.tpandroid.calling.ui.callingunavailable.CallingUnavailableDialogFragmentArgs
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsFragment
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsFragmentArgs
import com.drasatra.tpandroid.testing.AppDriver
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class CallingSetupTest {

    @Test
    fun aParentWithoutAVerifiedMobileNumberIsSentToCallSettingsToFinishTheSetUp() {
        val (parent) = Calls.pair()
        // Clearing the number after Calls.pair set it leaves calls allowed and terms accepted, so
        // the missing number is the only gap in the setup.
        parent.phoneNumber = null
        val app = Calls.openCalling(parent)
        Calls.menu(app, R.id.call_settings)

        AppDriver.waitUntil { AppDriver.screen(app) is CallSettingsFragment }
        val args = CallSettingsFragmentArgs.fromBundle(AppDriver.screen(app)!!.requireArguments())
        // The arguments must say that the setup is not complete and that the screen was reached
        // from calling.
        assertFalse(args.callingSetupComplete)
        assertTrue(args.navigatedFromCalling)
    }

    /** No screen of these sources opens this sheet; it is reached here through its calling-graph destination. */
    @Test
    fun theCallingUnavailableSheetExplainsAndLeadsToTheHelpCenter() {
        val (parent) = Calls.pair()
        val app = Calls.openCalling(parent)
        val host = app.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Navigating on the primary nav host with CallType.VIDEO opens the sheet for video
        // calling, so the header below is expected to use the video title.
        host.navController.navigate(R.id.CallingUnavailableDialogFragment, CallingUnavailableDialogFragmentArgs(CallType.VIDEO).toBundle())

        val sheet = Calls.shown(app, CallingUnavailableDialogFragment::class.java)
        assertEquals(app.getString(R.string.video_calling_unavailable_title), sheet.requireView().findViewById<TextView>(R.id.header).text.toString())
        sheet.requireView().findViewById<View>(R.id.help_text).performClick()
        var browser: Intent? = null
        // The help link starts an activity; Robolectric's shadow records it, and the wait keeps
        // the first started intent in browser.
        AppDriver.waitUntil { shadowOf(app).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        sheet.requireView().findViewById<View>(R.id.button).performClick()
        // The sheet's own button is expected to dismiss it, detaching the fragment.
        AppDriver.waitUntil { !sheet.isAdded }
    }
}
