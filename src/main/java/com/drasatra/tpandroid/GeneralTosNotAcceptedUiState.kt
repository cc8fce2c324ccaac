/*
 * Main-navigation state with no data, as a single shared instance.
 */
package com.drasatra.tpandroid

data object GeneralTosNotAcceptedUiState : MainNavigationUiState()
