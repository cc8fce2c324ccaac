/*
 * Builds the navigation directions that leave the account info screen. The phone-number action
 * carries two boolean arguments, which a private data class packs into a Bundle. The name and
 * email actions carry only an action id.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

class AccountInfoFragmentDirections private constructor() {
  private data class ActionAccountInfoFragmentToEditPhoneNumberFragment(
    val launchedFromMatchStatus: Boolean = false,
    val enableMfa: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_AccountInfoFragment_to_EditPhoneNumberFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys must match the argument names the destination reads. Both flags are
        // always written, so with defaults the destination gets false rather than a missing key.
        result.putBoolean("launchedFromMatchStatus", this.launchedFromMatchStatus)
        result.putBoolean("enableMfa", this.enableMfa)
        return result
      }
  }

  companion object {
    fun actionAccountInfoFragmentToEditPhoneNumberFragment(
      launchedFromMatchStatus: Boolean = false,
      enableMfa: Boolean = false
    ): NavDirections =
        ActionAccountInfoFragmentToEditPhoneNumberFragment(launchedFromMatchStatus, enableMfa)

    fun actionAccountInfoFragmentToEditNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountInfoFragment_to_EditNameFragment)

    fun actionAccountInfoFragmentToEditEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountInfoFragment_to_EditEmailFragment)
  }
}
