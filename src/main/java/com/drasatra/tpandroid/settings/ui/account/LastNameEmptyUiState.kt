/*
 * Singleton state with no payload, also in the EditNameUiState hierarchy.
 */
package com.drasatra.tpandroid.settings.ui.account

data object LastNameEmptyUiState : EditNameUiState()
