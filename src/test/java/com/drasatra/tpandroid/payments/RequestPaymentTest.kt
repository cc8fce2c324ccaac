/*
 * Tests asking the co-parent for money and answering such a request, driven through the payments
 * screens. Each test gets an onboarded pair of accounts from PaymentsDriver, opens the app as one
 * of them, and fills the form or the details screen with the driver's tap and type helpers. It
 * then checks the backend's activity and notifications for the other account. Fragments and
 * dialogs come up asynchronously, so each step that needs a new screen first waits for it with
 * waitFor or AppDriver.waitUntil.
 */
package com.drasatra.tpandroid.payments

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Payments
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsFragment
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogFragment
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.backend
import com.drasatra.tpandroid.payments.PaymentsDriver.find
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.tap
import com.drasatra.tpandroid.payments.PaymentsDriver.tapText
import com.drasatra.tpandroid.payments.PaymentsDriver.type
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import com.google.android.material.textfield.TextInputLayout
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.text.NumberFormat
import java.util.Locale

/** Asking the co-parent for money, and answering their request. */
@RunWith(HostRunner::class)
class RequestPaymentTest {

    @Test
    fun aParentRequestsMoneyFromTheCoParent() {
        // Destructures the pair: the first account uses the app and the second is the one the
        // request is addressed to.
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        val form = openRequestPayment(app)
        form.type(R.id.amount_edit_text, "40.00")
        form.type(R.id.description_edit_text, "Dentist")
        form.tapText(app.getString(R.string.review_request))
        // The confirmation sheet is a dialog fragment whose view appears later than the tap, so
        // the test waits for the view before pressing its confirm button.
        AppDriver.waitUntil { PaymentsDriver.dialogNamed(app, "ConfirmRequestFragment")?.view != null }
        PaymentsDriver.dialogNamed(app, "ConfirmRequestFragment")!!.tap(R.id.confirm_button)

        // Landing back on the payments list shows the sheet finished. The backend is checked only
        // after that.
        waitFor<AccountablePaymentsFragment>(app)
        // single() fails the test unless the co-parent has exactly one activity entry, so a
        // duplicate send would also be caught.
        val request = Payments.activityOf(backend, coParent).single()
        assertEquals(1, request["type"])
        // assertEquals compares boxed objects here, so the stored amount must be a Float equal to
        // 40f. A Double 40.0 would not match.
        assertEquals(40f, request["amount"])
        assertEquals("Dentist", request["description"])
        // The notification is matched by the description typed above.
        AppDriver.waitUntil { Payments.notificationsTo(backend, coParent).any { it.contains("Dentist") } }
    }

    @Test
    fun aRequestWithoutADescriptionIsNotSent() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        val form = openRequestPayment(app)
        form.type(R.id.amount_edit_text, "40.00")
        form.tapText(app.getString(R.string.review_request))

        val layout = form.find<TextInputLayout>(R.id.description_input_layout)
        AppDriver.waitUntil { layout.error == app.getString(R.string.error_no_description) }
        // No confirmation sheet and no backend entry: a missing description stops the flow before
        // anything is sent.
        assertEquals(null, PaymentsDriver.dialogNamed(app, "ConfirmRequestFragment"))
        assertEquals(0, Payments.activityOf(backend, coParent).size)
    }

    @Test
    fun aParentDeclinesTheCoParentsRequestWithAReply() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        // The co-parent's request is created directly in the backend before the app opens, so it
        // is the only row and sits at position 0.
        AppCalls(coParent).request(30f, "Dentist")
        val app = openPayments(parent)
        val list = waitFor<AccountablePaymentsFragment>(app).find<RecyclerView>(R.id.payments_recycler_view)
        // A RecyclerView binds rows after layout, so the holder at position 0 is null until then
        // and clicking must wait.
        AppDriver.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor<PaymentDetailsFragment>(app).tap(R.id.negative_button_button)
        val reply = waitFor<UpdatePaymentDialogFragment>(app)
        reply.tap(R.id.request_button)
        // a decline needs a reply
        AppDriver.waitUntil { reply.find<TextInputLayout>(R.id.reply_layout).error == app.getString(R.string.error_reply_required) }
        reply.type(R.id.reply_edit_text, "Insurance covers it")
        reply.tap(R.id.request_button)

        // Saving happens asynchronously, so the test waits on the backend's status value rather
        // than reading it once.
        AppDriver.waitUntil { Payments.activityOf(backend, coParent).single()["status"] == 3 }
        assertEquals("Insurance covers it", Payments.activityOf(backend, coParent).single()["notes"])
        AppDriver.waitUntil { Payments.notificationsTo(backend, coParent).any { it.contains("declined") } }
    }

    @Test
    fun anAmountTypedOnAPhoneSetToAnotherCountryIsShownInItsCurrency() {
        val (parent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        val form = openRequestPayment(app)
        val amount = form.find<EditText>(R.id.amount_edit_text)
        // The current default locale is saved so the finally block can restore it and later tests
        // are unaffected.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // the user types 4, then 0
            amount.setText("4")
            amount.append("0")
            // The expected text is built with the default locale set to Germany, so it follows
            // German currency formatting. The digits 4 and 0 are expected to read as 0.40.
            assertEquals(NumberFormat.getCurrencyInstance().format(0.40), amount.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    /**
     * waitFor infers the fragment type from the return type, so it waits until
     * RequestPaymentFragment is the current screen.
     */
    private fun openRequestPayment(app: FragmentActivity): RequestPaymentFragment {
        PaymentsDriver.openFromFab(app, R.id.request_payment_button)
        return waitFor(app)
    }
}
