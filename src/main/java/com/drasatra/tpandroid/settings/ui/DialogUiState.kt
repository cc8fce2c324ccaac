/*
 * Settings state that carries the four string resource ids a dialog shows.
 */
package com.drasatra.tpandroid.settings.ui

abstract class DialogUiState : SettingsUiState() {
    abstract val titleResId: Int
    abstract val messageResId: Int
    abstract val positiveButtonResId: Int
    abstract val negativeButtonResId: Int
}
