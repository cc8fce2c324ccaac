/*
 * Builds the navigation actions leaving the match screen; the private constructor leaves the
 * companion factories as the only entry point. Two actions pass one Boolean each in their
 * arguments Bundle, and one passes none.
 */
package com.drasatra.tpandroid.login.ui.match

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class MatchFragmentDirections private constructor() {
    private data class GoToMatchStatus(val showPlans: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.goToMatchStatus

        /**
         * A new Bundle is built on each read; the key must match the argument name the destination
         * reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("showPlans", showPlans)
        }
    }

    private data class GoToAddCoparent(val updateChildInformation: Boolean = true) : NavDirections {
        override val actionId: Int = R.id.goToAddCoparent

        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("updateChildInformation", updateChildInformation)
        }
    }

    companion object {
        fun goToAddCoparent(updateChildInformation: Boolean = true): NavDirections =
            GoToAddCoparent(updateChildInformation)

        fun goToMatchSuccessful(): NavDirections = ActionOnlyNavDirections(R.id.goToMatchSuccessful)

        fun goToMatchStatus(showPlans: Boolean = false): NavDirections =
            GoToMatchStatus(showPlans)
    }
}
