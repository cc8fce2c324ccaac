package com.drasatra.tpandroid.login.ui.availableplans.model

/**
 * Base interface for all items displayed in the list of available subscription plans.
 */
interface PlanListItemUiState
