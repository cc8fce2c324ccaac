/*
 * Tests sending a payment through the send form, checking its fee, a repeating schedule, the
 * minimum amount and the backend's daily limit. Each test opens the form from the floating button,
 * types an amount and description, and picks a date. Most tests then go through confirm, which
 * presses pay and the confirm button of the sheet that opens. Results are read both from the
 * form's total and fee labels and from the backend's activity and scheduled lists. Helpers such as
 * listSize and openItem read the payments list that the app returns to afterwards.
 */
package com.drasatra.tpandroid.payments

import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Payments
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsFragment
import com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.backend
import com.drasatra.tpandroid.payments.PaymentsDriver.find
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.pickDate
import com.drasatra.tpandroid.payments.PaymentsDriver.tap
import com.drasatra.tpandroid.payments.PaymentsDriver.tapText
import com.drasatra.tpandroid.payments.PaymentsDriver.textOf
import com.drasatra.tpandroid.payments.PaymentsDriver.type
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Sending a payment, one-time or repeating, and cancelling the payments still to come. */
@RunWith(HostRunner::class)
class SendPaymentTest {

    @Test
    fun aParentOnTheBasicPlanSendsAPaymentTodayWithItsFee() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        // The tier is set on the account before the app opens, so the form computes the fee for
        // this plan.
        parent.subscriptionTier = 1
        val app = openPayments(parent)
        val form = openSendPayment(app)
        form.type(R.id.amount_edit_text, "25.00")
        form.type(R.id.description_edit_text, "School shoes")
        form.pickDate(R.id.calendar_edit_text)
        // the fee of the basic plan's first payment: 0.5 % of 25.00, rounded up
        AppDriver.waitUntil { form.textOf(R.id.total_value) == "$25.13" }
        // The fee label shows the rounded-up 0.125 as 0.13, and 25.00 plus 0.13 gives the 25.13
        // total waited for above.
        assertEquals("$0.13", form.textOf(R.id.service_fee_value))

        confirm(app, form)
        waitFor<AccountablePaymentsFragment>(app)
        val sent = Payments.activityOf(backend, coParent).single()
        assertEquals(3, sent["type"])
        assertEquals(25f, sent["amount"])
        // Fee and amount are both stored as Floats, which the boxed equality of assertEquals
        // requires.
        assertEquals(0.13f, sent["fee"])
        assertEquals("School shoes", sent["description"])
        // The list's adapter count reaches 1 only after the app reloads the payments, so the test
        // waits for it.
        AppDriver.waitUntil { listSize(app) == 1 }
    }

    @Test
    fun aRepeatingPaymentIsScheduledAndItsFuturePaymentsCancelled() {
        val (parent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        val form = openSendPayment(app)
        form.type(R.id.amount_edit_text, "120.00")
        form.type(R.id.description_edit_text, "Child support")
        form.pickDate(R.id.calendar_edit_text)
        // Turning the switch on makes the payment repeat. The total stays at the plain 120.00.
        form.find<CompoundButton>(R.id.recurring_payment_switch).performClick()
        AppDriver.waitUntil { form.textOf(R.id.total_value) == "$120.00" }
        confirm(app, form)

        // today's payment went out and the schedule moved on to next month
        waitFor<AccountablePaymentsFragment>(app)
        // Both the backend's entry and the list row are awaited together, since either may lag
        // behind the other.
        AppDriver.waitUntil { Payments.activityOf(backend, parent).size == 1 && listSize(app) == 1 }
        val schedule = Payments.scheduledOf(backend, parent).single()
        assertEquals(true, schedule["repeat"])
        // take(10) keeps the yyyy-MM-dd prefix of the stored date, matching LocalDate's ISO form
        // one month from today.
        assertEquals(java.time.LocalDate.now().plusMonths(1).toString(), schedule["scheduledWhen"].toString().take(10))

        openItem(app, 0)
        val details = waitFor<PaymentDetailsFragment>(app)
        details.tapText(app.getString(R.string.cancel_future_payments_button))
        // The details screen closing marks the cancel request as done. The schedule's status is
        // then polled until the backend reflects it.
        AppDriver.waitUntil { PaymentsDriver.dialogOf<PaymentDetailsFragment>(app) == null }
        AppDriver.waitUntil { Payments.scheduledOf(backend, parent).single()["status"] == 3 }
    }

    @Test
    fun anAmountUnderTheMinimumIsNotOffered() {
        val (parent) = PaymentsDriver.onboardedPair()
        val app = openPayments(parent)
        val form = openSendPayment(app)
        form.type(R.id.amount_edit_text, "9.99")
        form.type(R.id.description_edit_text, "Lunch")
        form.pickDate(R.id.calendar_edit_text)
        form.tap(R.id.pay_button)

        val layout = form.find<com.google.android.material.textfield.TextInputLayout>(R.id.amount_input_layout)
        AppDriver.waitUntil { layout.error == app.getString(R.string.error_invalid_amount_entered) }
        // An amount of 9.99 shows the amount error and never opens the confirmation sheet.
        assertEquals(null, PaymentsDriver.dialogNamed(app, "ConfirmSendPaymentFragment"))
    }

    @Test
    fun aPaymentOverTheDailyLimitIsRefused() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        // An earlier 3000 payment is sent directly, so the 2500 payment typed next pushes the
        // day's total over the limit.
        AppCalls(parent).send(3000f, "Tuition")
        val app = openPayments(parent)
        val form = openSendPayment(app)
        form.type(R.id.amount_edit_text, "2500.00")
        form.type(R.id.description_edit_text, "Summer camp")
        form.pickDate(R.id.calendar_edit_text)
        // Either grouping form of the total is accepted, since the separator depends on
        // formatting.
        AppDriver.waitUntil { form.textOf(R.id.total_value) == "$2,500.00" || form.textOf(R.id.total_value) == "$2500.00" }
        // expectSent is false because the sheet stays open to show the error instead of closing.
        confirm(app, form, expectSent = false)

        // the backend refuses it (its error has no code of its own): the confirmation sheet shows the app's error
        val error = app.getString(com.drasatra.tpandroid.R.string.error_generic)
        // The safe calls give null until the sheet's dialog window exists, and == true turns that
        // null into false so the wait keeps polling. The sheet's texts are searched for the app's
        // generic error.
        AppDriver.waitUntil { (PaymentsDriver.dialogNamed(app, "ConfirmSendPaymentFragment") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { error in PaymentsDriver.viewTexts(it) } == true }
        // The co-parent still has only the one earlier payment.
        assertEquals(1, Payments.activityOf(backend, coParent).size)
    }

    private fun openSendPayment(app: FragmentActivity): SendPaymentFragment {
        PaymentsDriver.openFromFab(app, R.id.send_payment_button)
        return waitFor(app)
    }

    /** Reviews the payment and confirms it in the sheet that opens. */
    private fun confirm(app: FragmentActivity, form: SendPaymentFragment, expectSent: Boolean = true) {
        // Pay stays disabled until the form is complete, so tapping earlier would do nothing.
        AppDriver.waitUntil { form.find<android.view.View>(R.id.pay_button).isEnabled }
        form.tap(R.id.pay_button)
        AppDriver.waitUntil { PaymentsDriver.dialogNamed(app, "ConfirmSendPaymentFragment")?.view != null }
        PaymentsDriver.dialogNamed(app, "ConfirmSendPaymentFragment")!!.tap(R.id.confirm_button)
        // The sheet closing is the sign that a payment was accepted. When it is expected to fail,
        // this wait is skipped.
        if (expectSent) AppDriver.waitUntil { PaymentsDriver.dialogNamed(app, "ConfirmSendPaymentFragment") == null }
    }

    /**
     * Returns null while the current screen is not the payments list or its view or adapter is
     * missing. A comparison with 1 is then false and a waiting caller keeps polling.
     */
    private fun listSize(app: FragmentActivity) =
        (AppDriver.screen(app) as? AccountablePaymentsFragment)?.view?.findViewById<RecyclerView>(R.id.payments_recycler_view)?.adapter?.itemCount

    private fun openItem(app: FragmentActivity, position: Int) {
        val list = (AppDriver.screen(app) as AccountablePaymentsFragment).find<RecyclerView>(R.id.payments_recycler_view)
        // The row at this position has a holder only once the list has laid it out.
        AppDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
