package com.drasatra.tpandroid.calling.ui.calllist

import com.drasatra.tpandroid.calling.models.AccountableCall

/** Indicates that the call list has updated. */
data class CallListUpdatedUiState(val calls: List<AccountableCall>) : PhoneCallListUiState()
