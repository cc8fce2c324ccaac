package com.drasatra.tpandroid.login.ui.availableplans.model

/**
 * UI state for the footer row of the plan list
 */
data object PlanDetailsFooterUiState : PlanListItemUiState
