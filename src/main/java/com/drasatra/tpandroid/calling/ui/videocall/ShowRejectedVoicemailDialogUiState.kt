/*
 * Stateless video-call state asking to show the rejected-voicemail dialog.
 */
package com.drasatra.tpandroid.calling.ui.videocall

data object ShowRejectedVoicemailDialogUiState : VideoCallUiState()
