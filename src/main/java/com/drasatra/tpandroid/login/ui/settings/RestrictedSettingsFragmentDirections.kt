/*
 * Supplies the single argument-free navigation action that moves from the restricted settings
 * screen to the restricted account settings screen.
 */
package com.drasatra.tpandroid.login.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

class RestrictedSettingsFragmentDirections private constructor() {
  companion object {
    fun goToRestrictedAccountSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.goToRestrictedAccountSettings)
  }
}
