/*
 * Maps each restricted account settings click to one deeplink target through the inherited
 * deeplinkTo. It holds no state of its own and takes no injected dependencies.
 */
package com.drasatra.tpandroid.login.ui.accountsettings

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RestrictedAccountSettingsViewModel @Inject constructor() : BaseViewModel() {

    fun onGeneralInformationClick() {
        deeplinkTo(NavDeeplinkType.AccountInfo)
    }

    fun onAppearanceClick() {
        deeplinkTo(NavDeeplinkType.Appearance)
    }

    fun onNotificationsClick() {
        deeplinkTo(NavDeeplinkType.Notifications)
    }

    fun onPasswordClick() {
        deeplinkTo(NavDeeplinkType.Password)
    }
}
