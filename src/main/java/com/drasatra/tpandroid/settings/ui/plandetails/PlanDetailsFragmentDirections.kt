/*
 * Provides the single navigation action from plan details to the help center, as an argument-free
 * NavDirections.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

class PlanDetailsFragmentDirections private constructor() {
    companion object {
        fun goToHelpCenter() : NavDirections = ActionOnlyNavDirections(R.id.goToHelpCenter)
    }
}
