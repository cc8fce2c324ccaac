package com.drasatra.tpandroid.login.utils

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

/**
 * Convenience class for fetching [NavGraphContainer] related to login deeplinks.
 */
class LoginDeeplinkUtils {

    /**
     * Each call builds a new container, and all of them point into login_graph.
     */
    companion object {

        /**
         * [NavGraphContainer] indicating users require to update the app before they
         * can access the account.
         */
        fun getInvalidAppVersionContainer(): NavGraphContainer {
            // Users who must update the app land on InvalidVersionFragment.
            return NavGraphContainer(
                navigationResId = R.navigation.login_graph,
                actionId = R.id.InvalidVersionFragment
            )
        }

        /**
         * [NavGraphContainer] indicating users does not have a co-parent associated to their account.
         */
        fun getNoCoparentContainer(): NavGraphContainer {
            // Users without a co-parent land on AccountCreatedFragment.
            return NavGraphContainer(
                navigationResId = R.navigation.login_graph,
                actionId = R.id.AccountCreatedFragment
            )
        }

        /**
         * [NavGraphContainer] indicating users does not have a subscription associated to their account.
         * This leads to the same destination as [getUnmatchedContainer].
         */
        fun getNoSubscriptionContainer(): NavGraphContainer {
            // Keep this in step with getUnmatchedContainer; both currently open
            // MatchStatusFragment.
            return NavGraphContainer(
                navigationResId = R.navigation.login_graph,
                actionId = R.id.MatchStatusFragment
            )
        }

        /**
         * [NavGraphContainer] indicating users and their respective co-parents have not yet
         * associated to each other.
         */
        fun getUnmatchedContainer(): NavGraphContainer {
            // Unmatched users share MatchStatusFragment with users who have no subscription.
            return NavGraphContainer(
                navigationResId = R.navigation.login_graph,
                actionId = R.id.MatchStatusFragment
            )
        }
    }

}
