/*
 * Main-navigation state carrying a one-shot forced logout event.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.utilities.livedata.LiveEvent

data class ForceLogoutUiState(
    val event: LiveEvent<Unit>,
) : MainNavigationUiState()
