/*
 * Stateless video-call state signalling that the call should end.
 */
package com.drasatra.tpandroid.calling.ui.videocall

data object EndCallUiState : VideoCallUiState()
