/*
 * Drives the call-settings screens through SettingsDriver taps and checks both the screen and the
 * calling record that Calling.settingsOf reads from the host backend's store. Each test starts
 * from Session.matchedPair and opens Settings for the first account. It then waits with
 * AppDriver.waitUntil rather than asserting at once, because stored flags and switches change
 * after a tap returns. The minutes row shows only once the calling terms are accepted. Tests that
 * need the toggles write the terms id into the record before the screen opens, through
 * openConsentedCallSettings.
 */
package com.drasatra.tpandroid.settings

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import backend.Account
import backend.Calling
import backend.Settings
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.switchOf
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.SettingsDriver.waitForText
import com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementFragment
import com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteFragment
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** Call settings with the calling consent, reminding the co-parent, buying minutes (the store answers unpaid). */
@RunWith(HostRunner::class)
class CallingSettingsTest {

    /**
     * calling() calls Calling.settingsOf again each time it runs, so every wait polls the store
     * afresh.
     */
    private val backend = Host.backend()

    private fun calling(account: Account) = Calling.settingsOf(backend.store, account)

    /**
     * Goes from the hub through Account settings to the calling row, then waits for
     * CallSettingsFragment so callers can tap its rows at once.
     */
    private fun openCallSettings(account: Account): FragmentActivity {
        val app = openSettings(account)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.accountable_calling))
        waitForScreen<CallSettingsFragment>(app)
        return app
    }

    @Test
    fun videoCallsAreAllowedOnceTheCallingConsentIsAccepted() {
        // Only the first account of the pair is used; the co-parent plays no part in this test.
        val (parent) = Session.matchedPair()
        val app = openCallSettings(parent)
        val video = text(app, R.string.video_calls)

        // Without accepted terms the first tap on the video row does not toggle it: the agreement
        // screen opens instead.
        tap(app, video)
        waitForScreen<ShowAgreementFragment>(app)
        SettingsDriver.waitForTextContaining(app, "Calling terms")
        tap(app, text(app, R.string.accept))
        waitForScreen<CallSettingsFragment>(app)
        // Accepting stores Calling.TERMS_ID as the accepted terms, and the minutes row appearing
        // shows the screen has taken the consent into account.
        assertEquals(Calling.TERMS_ID, calling(parent).callingTermsAccepted)
        waitForText(app, text(app, R.string.add_minutes))

        // The second tap, made after consent, is the one that turns video calls on; the store and
        // the switch are polled separately because each updates on its own.
        tap(app, video)
        AppDriver.waitUntil { calling(parent).allowVideoCalls }
        AppDriver.waitUntil { switchOf(app, video) == true }
    }

    /** Call settings of a parent who accepted the calling consent, once the screen knows it (the minutes show). */
    private fun openConsentedCallSettings(account: Account): FragmentActivity {
        // Written before the screen opens, so the screen reads the consent when it loads and the
        // agreement flow is skipped.
        calling(account).callingTermsAccepted = Calling.TERMS_ID
        val app = openCallSettings(account)
        waitForText(app, text(app, R.string.add_minutes))
        return app
    }

    @Test
    fun phoneCallsNeedAVerifiedPhoneNumber() {
        val (parent) = Session.matchedPair()
        val app = openConsentedCallSettings(parent)

        // The account has no phone number, so the tap shows the not-verified message and the
        // stored flag stays false.
        tap(app, text(app, R.string.phone_calls))

        waitForText(app, text(app, R.string.phone_number_not_verified))
        assertFalse(calling(parent).allowPhoneCalls)
    }

    @Test
    fun phoneCallsAreAllowedWithAVerifiedPhoneNumber() {
        val (parent) = Session.matchedPair()
        // A phone number set on the account before the screen opens is the only difference from
        // the unverified test above.
        parent.phoneNumber = "+12025550143"
        val app = openConsentedCallSettings(parent)
        val phone = text(app, R.string.phone_calls)

        tap(app, phone)

        AppDriver.waitUntil { calling(parent).allowPhoneCalls }
        AppDriver.waitUntil { switchOf(app, phone) == true }
    }

    @Test
    fun theCoParentIsRemindedToTurnOnTheCallsTheyHaveOff() {
        val (parent, coParent) = Session.matchedPair()
        // The co-parent has video calls on and phone calls off, so the reminder is about phone
        // calls.
        calling(coParent).allowVideoCalls = true
        val app = openSettings(parent)
        // no screen of the app leads here (see the report): opened as its destination in the settings graph
        app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment).navigate(R.id.CallingSetupCompleteFragment)
        waitForScreen<CallingSetupCompleteFragment>(app)

        tap(app, text(app, R.string.invite_coparent_to_calling))

        // The message arrives asynchronously, so the test first waits for any message to the
        // co-parent's e-mail and then compares its exact text.
        AppDriver.waitUntil { Settings.lastMessageTo(backend, coParent.email) != null }
        assertEquals("Alex Parent asks you to turn on phone calls in Settings.", Settings.lastMessageTo(backend, coParent.email))
    }

    @Test
    fun minutesForSaleAreListedButTheStoreDoesNotSellThem() {
        val (parent) = Session.matchedPair()
        val app = openConsentedCallSettings(parent)
        // A balance of 120 minutes reads "120 (2h 0m)"; the same text is checked again after the
        // purchase attempt to show the balance did not change.
        waitForText(app, "120 (2h 0m)")

        tap(app, text(app, R.string.add_minutes))
        // The offer text comes from the same format resource with 60 minutes and a price of 4.99,
        // so it matches the row exactly.
        val offer = text(app, R.string.add_minutes_modifier, 60, "4.99")
        tap(app, offer)

        // The offer disappearing marks the end of the purchase flow; because the store answers
        // unpaid, purchasedMinutes stays at 0.
        AppDriver.waitUntil { SettingsDriver.find(app, offer) == null }
        waitForText(app, "120 (2h 0m)")
        assertEquals(0, calling(parent).purchasedMinutes)
    }
}
