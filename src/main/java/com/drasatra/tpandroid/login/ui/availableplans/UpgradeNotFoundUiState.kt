/*
 * A singleton AvailablePlanUiState for when no upgrade is found; it carries no data.
 */
package com.drasatra.tpandroid.login.ui.availableplans

data object UpgradeNotFoundUiState : AvailablePlanUiState()
