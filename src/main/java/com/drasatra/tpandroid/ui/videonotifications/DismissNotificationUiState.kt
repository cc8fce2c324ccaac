/*
 * Singleton state telling the screen to close itself by finishing the activity.
 */
package com.drasatra.tpandroid.ui.videonotifications

data object DismissNotificationUiState : VideoNotificationsUiState()
