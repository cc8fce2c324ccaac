/*
 * Defines the argument-free navigation action from the add-two-factor step to the account-created
 * screen, exposed only through a companion factory.
 */
package com.drasatra.tpandroid.login.ui.twofactor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

class AddTwoFactorFragmentDirections private constructor() {
  companion object {
    fun actionAddTwoFactorFragmentToAccountCreatedFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_AddTwoFactorFragment_to_AccountCreatedFragment)
  }
}
