package com.drasatra.tpandroid.calling.ui.calllist

/** Indicates that the unseen voicemail badge should be hidden. */
data object HideUnseenVoicemailBadgeUiState : PhoneCallListUiState()
