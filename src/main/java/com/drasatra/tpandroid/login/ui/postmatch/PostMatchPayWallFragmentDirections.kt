/*
 * Builds argument-free navigation actions for the post-match paywall screen, each wrapping a fixed
 * action ID from the login module's resources.
 */
package com.drasatra.tpandroid.login.ui.postmatch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

/**
 * The private constructor prevents instances, so callers use only the companion factories.
 */
class PostMatchPayWallFragmentDirections private constructor() {
  companion object {
    fun goToUpgradeSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.goToUpgradeSubscription)

    fun goToMessaging(): NavDirections = ActionOnlyNavDirections(R.id.goToMessaging)
  }
}
