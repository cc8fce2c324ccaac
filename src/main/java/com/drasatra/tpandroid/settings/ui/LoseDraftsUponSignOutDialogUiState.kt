/*
 * Singleton dialog state with sign-out title and button texts; SettingsFragment shows it and hands
 * it back to the view model on confirmation.
 */
package com.drasatra.tpandroid.settings.ui

import com.drasatra.tpandroid.settings.R

data object LoseDraftsUponSignOutDialogUiState : DialogUiState() {
    override val titleResId: Int = R.string.dialog_sign_out_title
    override val messageResId: Int = R.string.dialog_logout_drafts_warning_description
    override val positiveButtonResId: Int = R.string.sign_out_button_label
    override val negativeButtonResId: Int = R.string.cancel
}
