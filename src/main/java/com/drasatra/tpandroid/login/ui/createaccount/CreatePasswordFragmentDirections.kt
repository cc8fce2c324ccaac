/*
 * Supplies the navigation action that leads from the create-password screen to the add-two-factor
 * screen.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

class CreatePasswordFragmentDirections private constructor() {
  companion object {
    fun goToAddTwoFactor(): NavDirections = ActionOnlyNavDirections(R.id.goToAddTwoFactor)
  }
}
