/*
 * A singleton AvailablePlanUiState for a suspended subscription; it carries no data.
 */
package com.drasatra.tpandroid.login.ui.availableplans

data object SuspendedSubscriptionUiState : AvailablePlanUiState()
