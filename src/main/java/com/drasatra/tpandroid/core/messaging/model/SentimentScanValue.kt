/*
 * Lists sentiment levels with integer codes and provides a lookup from a code to its level.
 */
package com.drasatra.tpandroid.core.messaging.model

/**
 * 0 = Negative
 * 1 = Neutral
 * 2 = Positive
 */
enum class SentimentScanValue(val value: Int) {
    NEGATIVE(0),
    NEUTRAL(1),
    POSITIVE(2),
    UNKNOWN(3);

    companion object {
        /**
         * Any code outside 0..2, including 3 and negatives, falls through to UNKNOWN, so from(7)
         * returns UNKNOWN.
         */
        fun from(value: Int): SentimentScanValue {
            return when {
                value == NEGATIVE.value -> NEGATIVE
                value == NEUTRAL.value -> NEUTRAL
                value == POSITIVE.value -> POSITIVE
                else -> UNKNOWN
            }
        }
    }
}
