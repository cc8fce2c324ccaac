/*
 * Enumerates six record categories as fixed constants in declaration order.
 */
package com.drasatra.tpandroid.core.records.model

enum class RecordType {
    CALENDAR,
    CALLING,
    INFO_LIBRARY,
    JOURNAL,
    MESSAGING,
    PAYMENTS,
}
