/*
 * Writing assist availability, grouped into Available and Unavailable so callers can match either
 * a whole group or each specific case.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface WritingAssistAvailabilityOutcome {
    sealed interface Available : WritingAssistAvailabilityOutcome {
        data object Enabled : Available
        data object EligibleButOptedOut : Available
    }

    sealed interface Unavailable : WritingAssistAvailabilityOutcome {
        data object TierNotSupported : Unavailable
        data object InsufficientWordCount : Unavailable
    }
}
