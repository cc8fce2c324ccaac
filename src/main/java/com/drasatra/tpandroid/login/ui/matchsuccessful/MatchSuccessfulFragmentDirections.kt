/*
 * Builds the navigation actions that leave the match-successful screen. Each action pairs an
 * action id with a new Bundle that holds the showPlans flag. The constructor and data classes are
 * private, so the companion factories are the only way to create them.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class MatchSuccessfulFragmentDirections private constructor() {
  companion object {
    fun goToSubscriptions(showPlans: Boolean = false): NavDirections = GoToSubscriptions(showPlans)
    fun goToMatchStatus(showPlans: Boolean = false): NavDirections = GoToMatchStatus(showPlans)
  }

  private data class GoToSubscriptions(
    val showPlans: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.goToSubscriptions
    override val arguments: Bundle
        get() {
            val _args = Bundle()
            // The key string has to match the argument name the destination expects.
            _args.putBoolean("showPlans", showPlans)
            return _args
        }
  }

  private data class GoToMatchStatus(
    val showPlans: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.goToMatchStatus
    override val arguments: Bundle
        get() {
            val _args = Bundle()
            _args.putBoolean("showPlans", showPlans)
            return _args
        }
  }
}
