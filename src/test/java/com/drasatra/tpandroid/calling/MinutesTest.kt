/*
 * Drives the calling screens for a parent whose minutes are used up, through two routes to buying
 * more: the add-minutes button on the start-call sheet, and the emergency offer reached by
 * navigating straight to its destination. Each test builds a fresh pair, marks the premium
 * allowance as used in the backend, and opens the calling screen. It then checks through
 * Calling.balance that the store's purchase leaves the balance at zero.
 */
package com.drasatra.tpandroid.calling

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import backend.Calling
import com.drasatra.tpandroid.calling.ui.minuteoffer.EmergencyMinutesOfferFragment
import com.drasatra.tpandroid.calling.ui.minuteoffer.EmergencyMinutesOfferFragmentArgs
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.calling.ui.startcall.StartCallFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class MinutesTest {

    @Test
    fun aParentWithNoMinutesLeftPicksMoreMinutesButTheStoreLeavesThemUnpaid() {
        val (parent) = Calls.pair()
        val store = Host.backend().store
        // Marking the whole allowance as used before the app opens is what makes the sheet read
        // zero and keeps the start button disabled.
        Calling.settingsOf(store, parent).usedMinutes = Calling.PREMIUM_MINUTES
        val app = Calls.openCalling(parent)
        val fab = app.findViewById<View>(R.id.start_call_button)
        fab.performClick()
        AppDriver.waitUntil { true }
        fab.performClick()

        val sheet = Calls.shown(app, StartCallFragment::class.java).requireView()
        val minutes = sheet.findViewById<TextView>(R.id.minutes_available_text_view)
        AppDriver.waitUntil { minutes.text.toString() == "0 (0h 0m)" }
        assertFalse(sheet.findViewById<View>(R.id.start_call_button).isEnabled)
        sheet.findViewById<View>(R.id.add_minutes_button).performClick()

        var plans: RecyclerView? = null
        AppDriver.waitUntil {
            // Searches the top-level fragments and their direct children for a resumed fragment
            // whose class is named BuyMinutesFragment. It keeps polling until that fragment's
            // product list has laid out at least one row, because clicking row 0 of an empty list
            // would fail.
            plans = app.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { it.javaClass.simpleName == "BuyMinutesFragment" && it.isResumed }
                ?.requireView()?.findViewById(com.drasatra.tpandroid.settings.R.id.minute_product_list)
            (plans?.childCount ?: 0) > 0
        }
        plans!!.getChildAt(0).performClick()
        // The product list leaving the window is taken as the purchase screen having closed, and
        // only then is the balance read.
        AppDriver.waitUntil { !plans!!.isAttachedToWindow }

        // the store's billing answers unpaid: no minutes are added
        assertEquals(0, Calling.balance(store, parent))
        assertFalse(sheet.findViewById<View>(R.id.start_call_button).isEnabled)
    }

    /** No screen of these sources opens this offer (the minutes-exhausted event is not handled); it is reached here through its calling-graph destination. */
    @Test
    fun theEmergencyMinutesOfferGoesToTheStoreWhichLeavesThemUnpaid() {
        val (parent) = Calls.pair()
        val store = Host.backend().store
        Calling.settingsOf(store, parent).usedMinutes = Calling.PREMIUM_MINUTES
        val app = Calls.openCalling(parent)
        val host = app.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The subheading awaited below carries the 40 given here.
        val product = MinuteProduct("emergency-40", 4.99f, 40, "calling.minutes.emergency40")
        host.navController.navigate(R.id.EmergencyMinutesOfferFragment, EmergencyMinutesOfferFragmentArgs(product).toBundle())

        val offer = Calls.shown(app, EmergencyMinutesOfferFragment::class.java)
        val view = offer.requireView()
        AppDriver.waitUntil { view.findViewById<TextView>(R.id.subheading_text).text.toString() == "Add 40 minutes so your call is not cut off." }
        view.findViewById<View>(R.id.add_minutes_button).performClick()
        AppDriver.waitUntil { true }
        assertEquals(0, Calling.balance(store, parent))

        view.findViewById<View>(R.id.no_thanks_button).performClick()
        // Declining must remove the offer fragment.
        AppDriver.waitUntil { !offer.isAdded }
    }
}
