/*
 * Stateless video-call state requesting that the camera be flipped.
 */
package com.drasatra.tpandroid.calling.ui.videocall

data object FlipCameraUiState : VideoCallUiState()
