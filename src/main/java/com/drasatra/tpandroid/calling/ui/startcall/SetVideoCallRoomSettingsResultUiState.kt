/*
 * Wraps the chosen video-call RoomSettings so they can be passed on as a result.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import com.drasatra.tpandroid.calling.models.RoomSettings

data class SetVideoCallRoomSettingsResultUiState(val roomSettings: RoomSettings)
