/*
 * Navigation logic shared by the phone-number and MFA-required screens: back goes Home, adding a
 * number deeplinks to phone editing, and enabling authentication posts a UI state.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PhoneVerificationViewModel @Inject constructor(): BaseViewModel() {
    fun onBackPressed() = popUpToHome()

    fun onAddPhoneNumberClicked() = goToAddPhoneNumber()

    fun onEnableAuthenticationClicked() =
        onUiStateUpdated.postValue(EnableMfaUiState)

    /**
     * Called after the enable-MFA dialog reports success.
     */
    fun onMfaSuccess() = navigateUp()

    private fun goToAddPhoneNumber() = deeplinkTo(NavDeeplinkType.EditPhoneNumber)

    private fun popUpToHome() = deeplinkTo(NavDeeplinkType.Home)
}
