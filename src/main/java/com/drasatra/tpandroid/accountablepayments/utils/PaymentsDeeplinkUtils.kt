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
            navigationResId = R.navigation.payments_graph,
            actionId = R.id.goToRequestPayment
        )

    fun getSendPaymentContainer(): NavGraphContainer =
        NavGraphContainer(
            navigationResId = R.navigation.payments_graph,
            actionId = R.id.SendPaymentFragment
        )

    fun getAddBankAccountContainer(): NavGraphContainer =
        NavGraphContainer(
            navigationResId = R.navigation.payments_graph,
            actionId = R.id.ShowFundingSourcesFragment
        )

    fun getMfaRequiredContainer(): NavGraphContainer =
        NavGraphContainer(
            navigationResId = R.navigation.payments_graph,
            actionId = R.id.MfaRequiredFragment
        )

    fun getPhoneNumberRequiredContainer(): NavGraphContainer =
        NavGraphContainer(
            navigationResId = R.navigation.payments_graph,
            actionId = R.id.PhoneNumberRequiredFragment
        )
}
