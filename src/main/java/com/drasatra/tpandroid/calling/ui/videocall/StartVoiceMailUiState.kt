/*
 * Video-call state carrying the room settings used to start voicemail.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import com.drasatra.tpandroid.calling.models.RoomSettings

data class StartVoiceMailUiState(val roomSettings: RoomSettings) : VideoCallUiState()
