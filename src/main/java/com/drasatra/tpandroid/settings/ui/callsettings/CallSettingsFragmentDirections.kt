/*
 * Builds NavDirections for the three navigation actions that leave the call settings screen. The
 * outer constructor and both data classes are private, so the companion factories are the only way
 * to create these objects. Each direction pairs an action id from R with its arguments, and a new
 * Bundle is built on each read of arguments.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

class CallSettingsFragmentDirections private constructor() {
  private data class VerifyPhoneNumber(
    val launchedFromMatchStatus: Boolean = false,
    val enableMfa: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.verify_phone_number

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("launchedFromMatchStatus", this.launchedFromMatchStatus)
        result.putBoolean("enableMfa", this.enableMfa)
        return result
      }
  }

  private data class ShowAgreement(
    val type: Int,
    val showButton: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.showAgreement

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("showButton", this.showButton)
        return result
      }
  }

  companion object {
    fun verifyPhoneNumber(launchedFromMatchStatus: Boolean = false, enableMfa: Boolean = false):
        NavDirections = VerifyPhoneNumber(launchedFromMatchStatus, enableMfa)

    /**
     * type has no default, so every caller must pass it, while showButton defaults to true.
     */
    fun showAgreement(type: Int, showButton: Boolean = true): NavDirections = ShowAgreement(type,
        showButton)

    /**
     * This action carries no arguments, so it needs no custom data class.
     */
    fun goToSetupComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.goToSetupComplete)
  }
}
