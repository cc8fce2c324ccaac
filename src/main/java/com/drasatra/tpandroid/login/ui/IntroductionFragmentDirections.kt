/*
 * Builds the NavDirections for each navigation action that leaves IntroductionFragment. The
 * constructor is private, so callers use only the companion factories. Actions without arguments
 * use ActionOnlyNavDirections. The two actions that carry a showPlans flag use private data
 * classes, which put the flag into a new Bundle under the key showPlans each time arguments is
 * read.
 */
package com.drasatra.tpandroid.login.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.login.R

class IntroductionFragmentDirections private constructor() {
    /**
     * A data class, so two directions with the same showPlans compare equal; false is the default
     * both here and in the factory.
     */
    private data class GoToMatchStatus(
        val showPlans: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.goToMatchStatus

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPlans", this.showPlans)
                return result
            }
    }

    /**
     * Same shape as GoToMatchStatus, but for the no-subscription action id.
     */
    private data class ActionLoginFragmentToNoSubscriptionFragment(
        val showPlans: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_LoginFragment_to_NoSubscriptionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPlans", this.showPlans)
                return result
            }
    }

    companion object {
        fun actionLoginFragmentToVerifyEmailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_LoginFragment_to_VerifyEmailFragment)

        fun goToCreatedAccountUi(): NavDirections = ActionOnlyNavDirections(R.id.goToCreatedAccountUi)

        fun goToForgotPasswordUi(): NavDirections = ActionOnlyNavDirections(R.id.goToForgotPasswordUi)

        fun goToMatchStatus(showPlans: Boolean = false): NavDirections =
                GoToMatchStatus(showPlans)

        fun actionLoginFragmentToNoSubscriptionFragment(showPlans: Boolean = false):
                NavDirections = ActionLoginFragmentToNoSubscriptionFragment(showPlans)

        fun actionLoginFragmentToTOS(): NavDirections =
                ActionOnlyNavDirections(R.id.action_LoginFragment_to_TOS)

        fun openMfaRequestDialog(): NavDirections = ActionOnlyNavDirections(R.id.openMfaRequestDialog)
    }
}
