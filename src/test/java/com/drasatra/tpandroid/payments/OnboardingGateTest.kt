package com.drasatra.tpandroid.payments

import com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartFragment
import com.drasatra.tpandroid.accountablepayments.ui.phonenumber.PhoneNumberRequiredFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Test
import org.junit.runner.RunWith

/** A2: the payments tab routes each user to the gate their payments account is at. */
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
}
