/*
 * Call list state holding the subscription type for an upgrade prompt.
 */
package com.drasatra.tpandroid.calling.ui.calllist

import com.drasatra.tpandroid.core.storage.model.SubscriptionType

data class UpgradeSubscriptionUiState(
    val subscriptionType: SubscriptionType,
) : PhoneCallListUiState()
