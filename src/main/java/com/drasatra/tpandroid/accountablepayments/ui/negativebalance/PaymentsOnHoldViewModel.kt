/*
 * Backs the payments-on-hold screen: a back press deeplinks to Home, and debugSettingsEnabled is a
 * fixed visibility computed from false at construction, so it never changes.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.view.ViewUtils

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentsOnHoldViewModel @Inject constructor(
    debugPrefs: DebugSharedPrefs
) : BaseViewModel() {

    fun onBackPressed() {
        deeplinkTo(NavDeeplinkType.Home)
    }

    val debugSettingsEnabled = ViewUtils.toVisibility(false)
}
