/*
 * Singleton notifications state marking app notifications as selected.
 */
package com.drasatra.tpandroid.settings.ui.account

data object AppNotificationsSelectedUiState : NotificationsUiState()
