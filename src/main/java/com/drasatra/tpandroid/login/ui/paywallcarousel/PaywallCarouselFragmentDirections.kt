/*
 * Builds the navigation actions available from the paywall carousel screen: goToMatchStatus
 * carries a showPlans flag, and goToRestrictedSettings carries no arguments.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

class PaywallCarouselFragmentDirections private constructor() {
  private data class GoToMatchStatus(
    val showPlans: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.goToMatchStatus

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination receives false when the caller omits it.
        result.putBoolean("showPlans", this.showPlans)
        return result
      }
  }

  companion object {
    public fun goToMatchStatus(showPlans: Boolean = false): NavDirections = GoToMatchStatus(showPlans)

    public fun goToRestrictedSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.goToRestrictedSettings)
  }
}
