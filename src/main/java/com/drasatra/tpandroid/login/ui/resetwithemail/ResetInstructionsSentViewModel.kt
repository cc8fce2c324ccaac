/*
 * Navigates to login with showLoginUi set to true when the user returns to sign in.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail

import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetInstructionsSentViewModel @Inject constructor() : BaseViewModel() {
  fun onBackToSignInClicked() {
    navigateTo(ResetInstructionsSentFragmentDirections.goToLogin(true))
  }
}
