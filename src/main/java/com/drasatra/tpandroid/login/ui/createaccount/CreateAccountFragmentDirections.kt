/*
 * Builds the navigation actions that leave the create-account screen: back to login with a
 * showLoginUi flag, or forward to password creation with the entered first and last names. Callers
 * go through the companion factories, since the outer constructor and both action classes are
 * private.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class CreateAccountFragmentDirections private constructor() {
  private data class ActionCreateAccountFragmentToLoginFragment(
    val showLoginUi: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_CreateAccountFragment_to_LoginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showLoginUi", this.showLoginUi)
        return result
      }
  }

  private data class GoToCreatePassword(
    val firstName: String,
    val lastName: String
  ) : NavDirections {
    override val actionId: Int = R.id.goToCreatePassword

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "firstName" and "lastName" must match the ones
        // CreatePasswordFragmentArgs.fromBundle requires, or it throws when the next screen reads
        // them.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
      }
  }

  companion object {
    fun actionCreateAccountFragmentToLoginFragment(showLoginUi: Boolean = false):
        NavDirections = ActionCreateAccountFragmentToLoginFragment(showLoginUi)

    fun goToCreatePassword(firstName: String, lastName: String): NavDirections =
        GoToCreatePassword(firstName, lastName)
  }
}
