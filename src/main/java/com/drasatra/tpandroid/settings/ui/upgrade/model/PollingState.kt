/*
 * The polling outcomes, one for a subscription upgrade and one for a minutes purchase, each
 * carrying its own success flag.
 */
package com.drasatra.tpandroid.settings.ui.upgrade.model

sealed interface PollingState {
    data class UpgradeResult(val success: Boolean) : PollingState
    data class MinutesResult(val success: Boolean) : PollingState
}
