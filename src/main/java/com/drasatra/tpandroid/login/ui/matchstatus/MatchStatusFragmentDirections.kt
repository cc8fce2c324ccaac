/*
 * Builds the navigation actions that lead away from the match status screen, each tied to an
 * action id from R.id. Actions with no arguments use ActionOnlyNavDirections, whose arguments
 * Bundle is empty. Actions with arguments use private data classes that rebuild their Bundle from
 * their fields each time arguments is read. Callers reach every action through the companion
 * object, because the constructor is private.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

/**
 * Navigation directions for the match status screen.
 */
class MatchStatusFragmentDirections private constructor() {
    companion object {
        fun goToFindMatch(): NavDirections = ActionOnlyNavDirections(R.id.goToFindMatch)

        fun goToSendInvitation(matchId: String): NavDirections = GoToSendInvitation(matchId)

        fun goToEditName(): NavDirections = ActionOnlyNavDirections(R.id.goToEditName)

        fun goToEditEmail(): NavDirections = ActionOnlyNavDirections(R.id.goToEditEmail)

        fun goToChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.goToChangePassword)

        /**
         * showLoginUi defaults to false here and in GoToLogin, so calling goToLogin() with no
         * argument puts false under the showLoginUi key.
         */
        fun goToLogin(showLoginUi: Boolean = false): NavDirections = GoToLogin(showLoginUi)

        fun goToEditPhoneNumber(): NavDirections =
            ActionOnlyNavDirections(R.id.goToEditPhoneNumber)

        /**
         * updateChildInformation defaults to true, so goToAddCoparent() sends true unless the
         * caller passes false.
         */
        fun goToAddCoparent(updateChildInformation: Boolean = true): NavDirections =
            GoToAddCoparent(updateChildInformation)

        fun goToAddChildInfo(coparentFirstName: String, coparentLastName: String): NavDirections =
            GoToAddChildInfo(coparentFirstName, coparentLastName)

        fun goToAvailablePlans(): NavDirections = ActionOnlyNavDirections(R.id.goToAvailablePlans)

        fun goToTOS(): NavDirections = ActionOnlyNavDirections(R.id.goToTOS)
    }

    private data class GoToSendInvitation(val matchId: String) : NavDirections {
        override val actionId: Int = R.id.goToSendInvitation
        override val arguments: Bundle
            get() = bundleOf("matchId" to matchId)
    }

    private data class GoToLogin(val showLoginUi: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.goToLogin
        override val arguments: Bundle
            get() = bundleOf("showLoginUi" to showLoginUi)
    }

    private data class GoToAddCoparent(val updateChildInformation: Boolean = true): NavDirections {
        override val actionId: Int = R.id.goToAddCoparent
        override val arguments: Bundle
            get() = bundleOf("updateChildInformation" to updateChildInformation)
    }

    /**
     * Both names go into one Bundle under separate keys, and being a data class, two instances
     * with the same names compare equal.
     */
    private data class GoToAddChildInfo(val coparentFirstName: String, val coparentLastName: String) : NavDirections {
        override val actionId: Int = R.id.goToAddChildInfo
        override val arguments: Bundle
            get() = bundleOf(
                "coparentFirstName" to coparentFirstName,
                "coparentLastName" to coparentLastName
            )
    }
}
