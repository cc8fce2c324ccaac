/*
 * Video-call state wrapping a changed VideoCallState value for the screen.
 */
package com.drasatra.tpandroid.calling.ui.videocall

data class VideoCallChangedUiState(val state: VideoCallState) : VideoCallUiState()
