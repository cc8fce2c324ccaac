/*
 * Places phone calls from the start-call sheet and checks the call records the host backend keeps.
 * In the first test, a call through the bridge number must be recorded as in progress from parent
 * to co-parent. In the second, the start button must stay disabled and no call be made while the
 * co-parent has no phone number.
 */
package com.drasatra.tpandroid.calling

import android.view.View
import android.widget.TextView
import backend.Calling
import com.drasatra.tpandroid.calling.ui.startcall.StartCallFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class PhoneCallTest {

    @Test
    fun aParentPlacesARecordedPhoneCallThatTheBridgeConnects() {
        val (parent, coParent) = Calls.pair()
        val app = Calls.openCalling(parent)
        val fab = app.findViewById<View>(R.id.start_call_button)
        fab.performClick()
        AppDriver.waitUntil { true }
        fab.performClick()

        val sheet = Calls.shown(app, StartCallFragment::class.java).requireView()
        val start = sheet.findViewById<View>(R.id.start_call_button)
        AppDriver.waitUntil { start.isEnabled }
        // A fresh pair shows 120 minutes, followed by hours and the remainder: 120 / 60 = 2 hours
        // and 120 % 60 = 0 minutes.
        assertEquals("120 (2h 0m)", sheet.findViewById<TextView>(R.id.minutes_available_text_view).text.toString())
        start.performClick()

        val dialog = Calls.alert()
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains(Calling.BRIDGE_NUMBER))
        // single() fails if the backend holds no phone call for the parent, or more than one.
        val call = Calling.callsOf(Host.backend(), parent, Calling.PHONE).single()
        assertEquals(parent.id, call.fromUserId)
        assertEquals(coParent.id, call.toUserId)
        assertEquals("in-progress", call.phoneStatus)
    }

    @Test
    fun phoneCallsStayOffWhileTheCoParentHasNoVerifiedMobileNumber() {
        val (parent, coParent) = Calls.pair()
        coParent.phoneNumber = null
        val app = Calls.openCalling(parent)
        val fab = app.findViewById<View>(R.id.start_call_button)
        fab.performClick()
        AppDriver.waitUntil { true }
        fab.performClick()

        val sheet = Calls.shown(app, StartCallFragment::class.java).requireView()
        // The error may not be on the sheet yet, so the lookup is retried until it stops throwing.
        AppDriver.waitUntil { runCatching { Calls.withText(sheet, app.getString(R.string.error_coparent_disabled_phone_calls)) }.isSuccess }
        val start = sheet.findViewById<View>(R.id.start_call_button)
        assertEquals(false, start.isEnabled)
        // The click on the disabled button must not create a call.
        start.performClick()
        AppDriver.waitUntil { true }
        assertTrue(Calling.callsOf(Host.backend(), parent, Calling.PHONE).isEmpty())
    }
}
