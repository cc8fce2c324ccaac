/*
 * Lists the kinds of scan trigger, each with an integer code.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class SentimentScanType(val value: Int) {
    MANUAL(0),
    AUTOMATIC(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Null or any code other than 0 or 1 yields UNKNOWN, so from(null) and from(5) both return
         * UNKNOWN.
         */
        fun from(value: Int?): SentimentScanType {
            return when (value) {
                MANUAL.value -> MANUAL
                AUTOMATIC.value -> AUTOMATIC
                else -> UNKNOWN
            }
        }
    }
}
