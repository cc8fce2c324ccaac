/*
 * Call list state holding the count for the unseen voicemail badge.
 */
package com.drasatra.tpandroid.calling.ui.calllist

data class ShowUnseenVoicemailBadgeUiState(
    val count: Int,
) : PhoneCallListUiState()
