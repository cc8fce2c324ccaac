/*
 * Lists the navigation actions available from the co-parent screen. The constructor is private, so
 * callers can only use the companion factories, each of which returns NavDirections with its
 * action id and a freshly built argument Bundle. Going to child info carries both co-parent names
 * as strings, going to match status carries an optional showPlans flag, and going to match success
 * carries nothing.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class AddCoparentFragmentDirections private constructor() {
    private data class GoToAddChildInfo(
        val coparentFirstName: String,
        val coparentLastName: String
    ) : NavDirections {
        override val actionId: Int = R.id.goToAddChildInfo

        /**
         * A new Bundle is built on every access, so changes made by a caller never touch the
         * stored names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("coparentFirstName", this.coparentFirstName)
                result.putString("coparentLastName", this.coparentLastName)
                return result
            }
    }

    /**
     * showPlans defaults to false, so goToMatchStatus() with no argument hides plans.
     */
    private data class GoToMatchStatus(
        val showPlans: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.goToMatchStatus

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPlans", this.showPlans)
                return result
            }
    }

    companion object {
        fun goToAddChildInfo(coparentFirstName: String, coparentLastName: String): NavDirections =
                GoToAddChildInfo(coparentFirstName, coparentLastName)

        fun goToMatchStatus(showPlans: Boolean = false): NavDirections = GoToMatchStatus(showPlans)

        /**
         * Needs no arguments, so a plain action-only direction is enough.
         */
        fun goToMatchSuccessful(): NavDirections = ActionOnlyNavDirections(R.id.goToMatchSuccessful)
    }
}
