/*
 * Declares a single field-free state in the sealed available-plans UI state family.
 */
package com.drasatra.tpandroid.login.ui.availableplans

data object ActiveSubscriptionUiState : AvailablePlanUiState()
