/*
 * Factory for the navigation actions that leave the settings screen; each returns an
 * ActionOnlyNavDirections that carries only an action id and no arguments, ready for
 * NavController.navigate.
 */
package com.drasatra.tpandroid.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.settings.R

/**
 * Cannot be instantiated; callers use the companion functions.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToAccountSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SettingsFragment_to_AccountSettingsFragment)

        fun actionSettingsFragmentToContactUsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SettingsFragment_to_ContactUsFragment)

        fun goToAppSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.goToAppSettings)

        fun actionSettingsFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SettingsFragment_to_aboutFragment)
    }
}
