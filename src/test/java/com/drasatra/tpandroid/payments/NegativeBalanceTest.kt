package com.drasatra.tpandroid.payments

import backend.Payments
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.PaymentsOnHoldFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.backend
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.texts
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A negative balance left by a payment the bank returned. The payments tab sends its user to the payments-on-hold
 * screen (the app's loading code always does: its pay-balance screens are not routed to).
 */
@RunWith(HostRunner::class)
class NegativeBalanceTest {

    @Test
    fun aParentWhoseReceivedPaymentWasReturnedFindsTheirPaymentsOnHold() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        Payments.returnPayment(backend, AppCalls(coParent).send(50f, "Groceries"))
        assertEquals(-50f, Payments.customer(backend, parent)["balance"])

        val onHold = waitFor<PaymentsOnHoldFragment>(openPayments(parent))
        assertTrue(onHold.requireContext().getString(R.string.payments_on_hold_message) in onHold.texts())
    }
}
