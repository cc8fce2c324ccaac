/*
 * Carries an UnseenCount value as one kind of MainNavigationUiState.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.core.networking.models.UnseenCount

data class BadgeCountUpdatedUiState(
    val unseenCount: UnseenCount,
) : MainNavigationUiState()
