/*
 * Groups the four color ints that style one plan card.
 */
package com.drasatra.tpandroid.login.ui.availableplans.model

data class PlanCardTheme(
    val colorPrimary: Int,
    val colorOnPrimary: Int,
    val colorPrimaryContainer: Int,
    val colorOnPrimaryContainer: Int
)
