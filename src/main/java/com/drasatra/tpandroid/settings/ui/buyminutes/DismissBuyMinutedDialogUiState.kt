/*
 * Single stateless UI state telling the buy-minutes dialog to close itself.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

internal object DismissBuyMinutedDialogUiState : BuyMinutesUiState()
