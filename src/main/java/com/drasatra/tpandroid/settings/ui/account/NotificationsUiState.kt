/*
 * Sealed base of the notification screen's UI states, which NotificationsFragment.uiStateUpdated
 * handles.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class NotificationsUiState : BaseUiState()
