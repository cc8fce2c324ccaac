/*
 * Sealed root of the UI states the buy-minutes view model emits to its fragment.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

import com.drasatra.tpandroid.utilities.BaseUiState

internal sealed class BuyMinutesUiState : BaseUiState()
