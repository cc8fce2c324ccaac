package com.drasatra.tpandroid.utilities.uistate

/**
 * Holds the id of a notification to dismiss; it has no supertype.
 */
data class DismissNotificationUiState(val notificationId: Int)
