/*
 * Sealed base for the video call screen's UI states, built on BaseUiState.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class VideoCallUiState: BaseUiState() {
}
