/*
 * Checks where the payments tab sends each user by the state of their account. A pair from
 * PaymentsDriver.pair() lands on the onboarding start; a pair straight from Session.matchedPair(),
 * without the phone number and two-factor sign-in that ready() adds, is asked for a phone number;
 * a parent onboarded while the co-parent is not sees the waiting screen and nudges the co-parent.
 * The nudge test counts the co-parent's notifications in the backend after each tap, to show that
 * only the first tap sends one.
 */
package com.drasatra.tpandroid.payments

import backend.Payments
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.FraudCheckFragment
import com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartFragment
import com.drasatra.tpandroid.accountablepayments.ui.phonenumber.PhoneNumberRequiredFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.backend
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.tap
import com.drasatra.tpandroid.payments.PaymentsDriver.textOf
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The payments tab routes each user to the gate their payments account is at; nudging the co-parent. */
@RunWith(HostRunner::class)
class OnboardingGateTest {

    @Test
    fun aParentWithoutAPaymentsAccountIsOfferedToStartOnboarding() {
        val (parent) = PaymentsDriver.pair()
        val app = openPayments(parent)
        waitFor<PaymentsOnboardingStartFragment>(app)
    }

    @Test
    fun aParentWithoutAMobileNumberIsAskedForOneFirst() {
        val (parent) = Session.matchedPair()
        val app = openPayments(parent)
        waitFor<PhoneNumberRequiredFragment>(app)
    }

    @Test
    fun aParentWaitingForTheCoParentNudgesThemOnceADay() {
        val (parent, coParent) = PaymentsDriver.pair()
        // Only the first parent is onboarded, so the status screen shows that parent's identity as
        // complete while waiting for the co-parent.
        Payments.onboard(backend, parent, "First Bank", "Checking")
        val app = openPayments(parent)
        val status = waitFor<FraudCheckFragment>(app)
        AppDriver.waitUntil { status.textOf(R.id.onboarding_status_title) == app.getString(R.string.payments_onboarding_identity_verification_complete_title) }

        // The action button sends the nudge; the confirmation text is looked for across the whole
        // window, not just the screen.
        status.tap(R.id.onboarding_status_action_button)
        AppDriver.waitUntil { app.getString(R.string.coparent_notified) in PaymentsDriver.windowTexts(app) }
        assertEquals(1, Payments.notificationsTo(backend, coParent).size)

        // a second nudge the same day is held back
        status.tap(R.id.onboarding_status_action_button)
        val title = app.getString(R.string.payments_onboarding_coparent_notification_throttling_dialog_title)
        // The second tap shows a dialog: its title is searched in the latest dialog that is still
        // showing, through its window's views.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { title in PaymentsDriver.viewTexts(it) } == true }
        assertEquals(1, Payments.notificationsTo(backend, coParent).size)
    }
}
