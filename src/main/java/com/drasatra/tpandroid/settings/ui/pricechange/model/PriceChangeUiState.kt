/*
 * Holds a PriceChangeScenario, the plan name, six text strings and the footer's clickable-span
 * state in one immutable value.
 */
package com.drasatra.tpandroid.settings.ui.pricechange.model

import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState

/**
 * All fields are required vals, so changes go through copy(); equal contents compare equal.
 */
data class PriceChangeUiState(
    val priceChangeScenario: PriceChangeScenario,
    val planName: String,
    val title: String,
    val description: String,
    val actionDescription: String,
    val justification: String,
    val primaryButton: String,
    val secondaryButton: String,
    val footer: TextWithClickableSpanState
)
