/*
 * Enumerates how often a price change notice should be shown, parsed from lowercase strings by
 * from.
 */
package com.drasatra.tpandroid.core.purchases.models

enum class PriceChangeAction {
    NONE,
    SHOW_ONCE,
    SHOW_DAILY;

    companion object {
        // Unknown or missing values map to NONE
        fun from(value: String?): PriceChangeAction {
            return when (value) {
                "show_once" -> SHOW_ONCE
                "show_daily" -> SHOW_DAILY
                else -> NONE
            }
        }
    }
}
