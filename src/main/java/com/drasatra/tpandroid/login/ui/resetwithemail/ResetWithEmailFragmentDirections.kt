/*
 * Provides the one navigation action from the email reset screen to the instructions-sent screen,
 * with no arguments, through a class that cannot be instantiated.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

class ResetWithEmailFragmentDirections private constructor() {
  companion object {
    fun goToResetInstructionsSent(): NavDirections = ActionOnlyNavDirections(R.id.goToResetInstructionsSent)
  }
}
