/*
 * Singleton state telling the screen to accept the incoming video call.
 */
package com.drasatra.tpandroid.ui.videonotifications

data object AcceptCallUiState : VideoNotificationsUiState()
