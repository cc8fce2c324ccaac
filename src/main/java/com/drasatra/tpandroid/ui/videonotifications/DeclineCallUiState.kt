/*
 * Singleton state telling the screen to decline the incoming video call.
 */
package com.drasatra.tpandroid.ui.videonotifications

data object DeclineCallUiState : VideoNotificationsUiState()
