/*
 * Builds NavGraphContainer values that open the payments navigation graph at a chosen start
 * destination, one factory per target screen. Every factory uses the same graph,
 * R.navigation.payments_graph, and differs only in startDestinationId. Each call builds a new
 * container.
 */
package com.drasatra.tpandroid.accountablepayments.utils

import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

/**
 * Holds no state, so any factory can be called at any time without setup.
 */
object PaymentsDeeplinkUtils {

    fun getCreateSuggestedPaymentRequestContainer(): NavGraphContainer =
        NavGraphContainer(
            navGraphId = R.navigation.payments_graph,
            startDestinationId = R.id.goToRequestPayment
        )

    fun getSendPaymentContainer(): NavGraphContainer =
        NavGraphContainer(
            navGraphId = R.navigation.payments_graph,
            startDestinationId = R.id.SendPaymentFragment
        )

    fun getAddBankAccountContainer(): NavGraphContainer =
        NavGraphContainer(
            navGraphId = R.navigation.payments_graph,
            startDestinationId = R.id.ShowFundingSourcesFragment
        )

    fun getMfaRequiredContainer(): NavGraphContainer =
        NavGraphContainer(
            navGraphId = R.navigation.payments_graph,
            startDestinationId = R.id.MfaRequiredFragment
        )

    fun getPhoneNumberRequiredContainer(): NavGraphContainer =
        NavGraphContainer(
            navGraphId = R.navigation.payments_graph,
            startDestinationId = R.id.PhoneNumberRequiredFragment
        )
}
