/*
 * The three subscription plans a user can pick, as singletons for exhaustive `when` checks.
 */
package com.drasatra.tpandroid.login.ui.postmatch

sealed interface PostMatchPlanSelectedState {
    data object EssentialsSelected : PostMatchPlanSelectedState
    data object EnhancedSelected : PostMatchPlanSelectedState
    data object UltimateSelected : PostMatchPlanSelectedState
}
