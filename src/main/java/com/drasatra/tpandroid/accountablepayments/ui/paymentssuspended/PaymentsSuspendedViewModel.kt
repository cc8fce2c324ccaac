/*
 * A Hilt view model with no injected dependencies and no state of its own; its single handler
 * passes navigation to BaseViewModel's deeplinkTo.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentsSuspendedViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Back always goes to the Home deeplink.
     */
    fun onBackPressed() {
        deeplinkTo(NavDeeplinkType.Home)
    }
}
