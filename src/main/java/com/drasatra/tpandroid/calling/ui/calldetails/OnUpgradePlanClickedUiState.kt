/*
 * Call details state holding a subscription type, which may be null.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import com.drasatra.tpandroid.core.storage.model.SubscriptionType

data class OnUpgradePlanClickedUiState(
    val type: SubscriptionType?
) : CallDetailsUiState()
