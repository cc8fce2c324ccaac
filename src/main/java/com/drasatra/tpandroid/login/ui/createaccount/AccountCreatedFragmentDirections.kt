/*
 * Builds the navigation actions that leave the account-created screen. The companion's two
 * factories return NavDirections. The co-parent action carries one Boolean, which defaults to true
 * and is packed into a Bundle. The match action carries no arguments. The private constructor
 * leaves the companion as the only entry point.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class AccountCreatedFragmentDirections private constructor() {
  private data class ActionAccountCreatedFragmentToAddCoparentFragment(
    public val updateChildInformation: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_AccountCreatedFragment_to_AddCoparentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the flag back under this exact key.
        result.putBoolean("updateChildInformation", this.updateChildInformation)
        return result
      }
  }

  public companion object {
    public
        fun actionAccountCreatedFragmentToAddCoparentFragment(updateChildInformation: Boolean = true): NavDirections =
        ActionAccountCreatedFragmentToAddCoparentFragment(updateChildInformation)

    public fun actionAccountCreatedFragmentToMatchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountCreatedFragment_to_MatchFragment)
  }
}
