/*
 * Carries the coparent's video track once that video has started.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import com.twilio.video.VideoTrack

data class CoparentVideoStartedUiState(val videoTrack: VideoTrack) : VideoCallUiState()
