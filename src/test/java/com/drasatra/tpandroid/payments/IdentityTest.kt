/*
 * Tests the identity step of payments onboarding. Each test makes a pair, onboards the first
 * parent's bank account with the false flag, which leaves that parent at the identity step that
 * openIdentityForm waits for, and opens the identity form. fillIn types a complete set of details
 * before the tests submit, then they check the status screen's title and the customer record. The
 * tests expect the record's status to be 2 after a match, 3 and then 4 as the retries fail, and 1
 * when nothing was sent.
 */
package com.drasatra.tpandroid.payments

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Account
import backend.Payments
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.FraudCheckFragment
import com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceFragment
import com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.backend
import com.drasatra.tpandroid.payments.PaymentsDriver.find
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.pickDate
import com.drasatra.tpandroid.payments.PaymentsDriver.tapText
import com.drasatra.tpandroid.payments.PaymentsDriver.tap
import com.drasatra.tpandroid.payments.PaymentsDriver.textOf
import com.drasatra.tpandroid.payments.PaymentsDriver.type
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Verifying identity with the payment provider, its terms, and an identity document. */
@RunWith(HostRunner::class)
class IdentityTest {

    @Test
    fun aParentAcceptsTheTermsAndVerifiesTheirIdentity() {
        val (parent) = PaymentsDriver.pair()
        Payments.onboard(backend, parent, "First Bank", "Checking", false)
        val app = openPayments(parent)
        val form = openIdentityForm(app)
        // With the account's own names and "6789" as the last four digits of the Social Security
        // number, the details match.
        fillIn(form, parent.firstName, parent.lastName, ssn = "6789")
        // The terms checkbox must be ticked before the form is sent.
        form.tap(R.id.dwolla_tos_checkbox)
        form.tapText(app.getString(R.string.verify_identity))

        // verified: back on the status screen, which now waits for the co-parent
        val status = waitFor<FraudCheckFragment>(app)
        AppDriver.waitUntil { status.textOf(R.id.onboarding_status_title) == app.getString(R.string.payments_onboarding_identity_verification_complete_title) }
        val customer = Payments.customer(backend, parent)
        // A match leaves status 2 and the accepted terms in the customer record.
        assertEquals(2, customer["status"])
        assertEquals(true, customer["terms"])
    }

    @Test
    fun thePaymentProvidersTermsOpenFromTheForm() {
        val (parent) = PaymentsDriver.pair()
        Payments.onboard(backend, parent, "First Bank", "Checking", false)
        val app = openPayments(parent)
        val form = openIdentityForm(app)
        val checkbox = form.find<TextView>(R.id.dwolla_tos_checkbox)
        val text = checkbox.text as Spanned
        val terms = app.getString(R.string.terms_of_service_span)
        // The terms link is a ClickableSpan inside the checkbox's text; the span whose covered
        // text equals the terms string is clicked directly, since clicking the checkbox itself
        // would toggle it.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == terms }.onClick(checkbox)

        val shown = waitFor<ShowTermsOfServiceFragment>(app)
        // The terms text loads after the screen shows, so the wait polls until it contains the
        // provider's heading.
        AppDriver.waitUntil { shown.view?.findViewById<TextView>(R.id.terms_of_service_text_view)?.text?.contains("Payment services terms") == true }
    }

    @Test
    fun anIdentityThatDoesNotMatchAsksForTheFullNumberThenADocument() {
        val (parent) = PaymentsDriver.pair()
        Payments.onboard(backend, parent, "First Bank", "Checking", false)
        val app = openPayments(parent)
        val form = openIdentityForm(app)
        // A last name that is not the account's makes the first check fail.
        fillIn(form, parent.firstName, "Someone-Else", ssn = "6789")
        form.tap(R.id.dwolla_tos_checkbox)
        form.tapText(app.getString(R.string.verify_identity))

        // the provider asks again, for the full Social Security number
        AppDriver.waitUntil { Payments.customer(backend, parent)["status"] == 3 }
        // The SSN field's hint changes to the full-number prompt; the view is checked to be a
        // TextInputLayout before its hint is read.
        AppDriver.waitUntil { form.find<View>(R.id.ssn_layout).let { it is com.google.android.material.textfield.TextInputLayout && it.hint == app.getString(R.string.full_social_security_number) } }
        // Nine digits: the full number the new hint asks for.
        form.type(R.id.ssn_edit_text, "123451111")
        form.tapText(app.getString(R.string.verify_identity))

        // still no match: an identity document is needed
        val document = PaymentsDriver.waitForScreen(app, "DocumentVerificationFragment")
        assertEquals(4, Payments.customer(backend, parent)["status"])
        document.tap(R.id.attach_button)
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Attach starts an ACTION_PICK activity for result; the poll keeps that request so it can
        // be answered.
        AppDriver.waitUntil { shadowOf(app).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_PICK }?.also { pick = it } != null }
        // Answers the pick with the picture's URI, whose file name the record keeps as its
        // document.
        shadowOf(app).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(PhotoGallery.picture("license.jpg")))
        // The verify button is only tapped once it is enabled after the attachment.
        AppDriver.waitUntil { document.view?.findViewById<View>(R.id.verify_button)?.isEnabled == true }
        document.tap(R.id.verify_button)

        // back to the payments tab, where the review is pending
        val status = waitFor<FraudCheckFragment>(app)
        AppDriver.waitUntil { status.textOf(R.id.onboarding_status_title) == app.getString(R.string.payments_onboarding_pending_identity_verification_pending_title) }
        assertEquals("license.jpg", Payments.customer(backend, parent)["document"])
        assertEquals(2, Payments.customer(backend, parent)["documentType"])
    }

    @Test
    fun aFormWithMissingDetailsIsNotSent() {
        val (parent) = PaymentsDriver.pair()
        Payments.onboard(backend, parent, "First Bank", "Checking", false)
        val app = openPayments(parent)
        val form = openIdentityForm(app)
        // Sends the form without filling anything in or ticking the terms.
        form.tapText(app.getString(R.string.verify_identity))

        // The terms message and the field errors show, and the record keeps status 1 with terms
        // not accepted, so nothing reached the backend.
        AppDriver.waitUntil { form.find<View>(R.id.tos_not_accepted_text_view).isShown }
        assertNotNull((form.find<View>(R.id.city_layout) as com.google.android.material.textfield.TextInputLayout).error)
        assertNotNull((form.find<View>(R.id.ssn_layout) as com.google.android.material.textfield.TextInputLayout).error)
        assertEquals(1, Payments.customer(backend, parent)["status"])
        assertEquals(false, Payments.customer(backend, parent)["terms"])
    }

    /** From the status screen's identity step to the identity form. */
    private fun openIdentityForm(app: FragmentActivity): VerifyIdentityFragment {
        // The identity form is reached from the status screen's action button, but only once the
        // title shows the identity step.
        val status = waitFor<FraudCheckFragment>(app)
        AppDriver.waitUntil { status.textOf(R.id.onboarding_status_title) == app.getString(R.string.payments_onboarding_identity_verification_title) }
        status.tap(R.id.onboarding_status_action_button)
        return waitFor(app)
    }

    private fun fillIn(form: Fragment, first: String, last: String, ssn: String) {
        form.type(R.id.first_name_edit_text, first)
        form.type(R.id.last_name_edit_text, last)
        form.type(R.id.address_line1_edit_text, "12 Main Street")
        form.type(R.id.city_edit_text, "Albany")
        // The state field is read as a TextView and its text set directly, unlike the other
        // fields, which are typed with type().
        form.find<TextView>(R.id.states_spinner).text = "NY"
        form.type(R.id.zip_code_edit_text, "12207")
        form.type(R.id.phone_number_edit_text, "(202) 555-0143")
        form.type(R.id.ssn_edit_text, ssn)
        // the date picker opens on the latest date of birth it allows (18 years ago): the user confirms it
        form.pickDate(R.id.date_of_birth_edit_text)
    }
}
