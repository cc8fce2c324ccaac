/*
 * Builds an argument-free NavDirections for the goToPayWallCarousel action; the private
 * constructor leaves the companion function as the only way in.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.login.R

class MatchSuccessFragmentDirections private constructor() {
    companion object {
        fun goToPayWallCarousel(): NavDirections = ActionOnlyNavDirections(R.id.goToPayWallCarousel)
    }
}
