/*
 * Singleton dialog state for logout confirmation, shown by SettingsFragment and passed to
 * onLogoutConfirmation on a positive click.
 */
package com.drasatra.tpandroid.settings.ui

import com.drasatra.tpandroid.settings.R

data object ShowLogoutDialogUiState : DialogUiState() {
    override val titleResId: Int = R.string.dialog_logout_title
    override val messageResId: Int = R.string.dialog_logout_description
    override val positiveButtonResId: Int = R.string.yes
    override val negativeButtonResId: Int = R.string.no
}
