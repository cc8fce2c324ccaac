/*
 * Used by SuggestionEntryFlow: forwards the new entries among the database entry outcomes to the
 * downstream collector and drops the failures.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.FlowCollector

class SuggestionEntryCollector(
    private val downstream: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>
) : FlowCollector<FirebaseDatabaseEntryOutcome> {
    override suspend fun emit(value: FirebaseDatabaseEntryOutcome) {
        if (value is FirebaseDatabaseEntryOutcome.NewEntry) {
            downstream.emit(value)
        }
    }
}
