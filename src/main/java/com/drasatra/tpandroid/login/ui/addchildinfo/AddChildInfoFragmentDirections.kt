/*
 * Builds navigation directions out of the child-info screen. goToMatchStatus carries a showPlans
 * flag in its arguments bundle, while goToMatchSuccessful carries only an action id.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class AddChildInfoFragmentDirections private constructor() {
  private data class GoToMatchStatus(
    val showPlans: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.goToMatchStatus

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // showPlans is always written, false by default, so the destination always finds the key.
        result.putBoolean("showPlans", this.showPlans)
        return result
      }
  }

  companion object {
    fun goToMatchStatus(showPlans: Boolean = false): NavDirections =
        GoToMatchStatus(showPlans)

    fun goToMatchSuccessful(): NavDirections =
        ActionOnlyNavDirections(R.id.goToMatchSuccessful)
  }
}
