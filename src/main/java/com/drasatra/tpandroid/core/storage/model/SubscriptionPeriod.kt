/*
 * Converts integer billing-period codes to enum values; from() maps every code except 0 and 1 to
 * UNKNOWN, so it never throws.
 */
package com.drasatra.tpandroid.core.storage.model

enum class SubscriptionPeriod(val value: Int) {
    UNKNOWN(-1),
    MONTHLY(0),
    YEARLY(1);

    companion object {
        fun from(value: Int): SubscriptionPeriod = when(value) {
            MONTHLY.value -> MONTHLY
            YEARLY.value -> YEARLY
            else -> UNKNOWN
        }
    }
}
