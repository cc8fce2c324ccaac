/*
 * Sealed base for the video call screen's states, letting handlers match exhaustively.
 */
package com.drasatra.tpandroid.ui.videonotifications

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class VideoNotificationsUiState : BaseUiState()
