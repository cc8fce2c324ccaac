/*
 * Builds the navigation directions that leave the account settings screen. Only the call-settings
 * action carries arguments: two booleans that a private data class places in a Bundle. The other
 * five actions wrap just an action id in ActionOnlyNavDirections.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

class AccountSettingsFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two instances with the same flags compare equal.
   */
  private data class ActionAccountSettingsFragmentToCallSettingsFragment(
    val callingSetupComplete: Boolean = true,
    val navigatedFromCalling: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_AccountSettingsFragment_to_CallSettingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("callingSetupComplete", this.callingSetupComplete)
        result.putBoolean("navigatedFromCalling", this.navigatedFromCalling)
        return result
      }
  }

  companion object {
    fun actionAccountSettingsFragmentToAccountInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountSettingsFragment_to_AccountInfoFragment)

    /**
     * The defaults mark calling setup as complete and the screen as not reached from calling.
     * AccountSettingsViewModel passes no arguments, so it relies on both defaults.
     */
    fun actionAccountSettingsFragmentToCallSettingsFragment(callingSetupComplete: Boolean = true,
        navigatedFromCalling: Boolean = false): NavDirections =
        ActionAccountSettingsFragmentToCallSettingsFragment(callingSetupComplete,
        navigatedFromCalling)

    fun actionAccountSettingsFragmentToPlanDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountSettingsFragment_to_PlanDetailsFragment)

    fun actionAccountSettingsFragmentToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountSettingsFragment_to_resetPasswordFragment)

    fun actionAccountSettingsFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AccountSettingsFragment_to_notificationsFragment)

    fun goToAppearanceSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.goToAppearanceSettings)
  }
}
