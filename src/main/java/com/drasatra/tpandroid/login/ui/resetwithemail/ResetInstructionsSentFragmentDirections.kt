/*
 * Builds the navigation action to the login destination, carrying a showLoginUi flag in its
 * argument bundle.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class ResetInstructionsSentFragmentDirections private constructor() {
  private data class GoToLogin(val showLoginUi: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.goToLogin

    override val arguments: Bundle
        get() {
          val result = Bundle()
          // The flag is delivered under the argument name showLoginUi and defaults to false.
          result.putBoolean("showLoginUi", this.showLoginUi)
          return result
        }
  }

  companion object {
    fun goToLogin(showLoginUi: Boolean = false): NavDirections = GoToLogin(showLoginUi)
  }
}
