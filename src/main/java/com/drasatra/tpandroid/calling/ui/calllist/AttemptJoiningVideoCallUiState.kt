package com.drasatra.tpandroid.calling.ui.calllist

/**
 * Indicates an attempt to join a video call.
 */
data object AttemptJoiningVideoCallUiState : PhoneCallListUiState()
