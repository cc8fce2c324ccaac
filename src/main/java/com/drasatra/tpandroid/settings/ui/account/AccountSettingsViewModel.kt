/*
 * Turns each account settings click into a direction from AccountSettingsFragmentDirections and
 * passes it on to BaseViewModel. The fragment binds this instance to its layout as viewModel.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSettingsViewModel @Inject constructor() : BaseViewModel() {

  fun onAccountInformationClicked() {
    navigateTo(AccountSettingsFragmentDirections.actionAccountSettingsFragmentToAccountInfoFragment())
  }

  fun onCallSettingsClicked() {
    navigateTo(
        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToCallSettingsFragment()
    )
  }

  fun onPlanDetailsClicked() {
    navigateTo(AccountSettingsFragmentDirections.actionAccountSettingsFragmentToPlanDetailsFragment())
  }

  /**
   * Unlike the other handlers, this one hands its directions to postNavDirections rather than
   * navigateTo.
   */
  fun onAppearanceClicked() {
    postNavDirections(AccountSettingsFragmentDirections.goToAppearanceSettings())
  }

  fun onPasswordClicked() {
    navigateTo(AccountSettingsFragmentDirections.actionAccountSettingsFragmentToResetPasswordFragment())
  }

  fun onNotificationsClicked() {
    navigateTo(AccountSettingsFragmentDirections.actionAccountSettingsFragmentToNotificationsFragment())
  }

}
