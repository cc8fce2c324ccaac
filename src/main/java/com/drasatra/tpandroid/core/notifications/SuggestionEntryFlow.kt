/*
 * Adapts a flow of FirebaseDatabaseEntryOutcome into a flow of NewEntry values; each collect call
 * collects the source again through a SuggestionEntryCollector wrapping the caller's collector.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuggestionEntryFlow (private val flow: Flow<FirebaseDatabaseEntryOutcome>)
    : Flow<FirebaseDatabaseEntryOutcome.NewEntry> {

    override suspend fun collect(collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>) {
        flow.collect(SuggestionEntryCollector(collector))
    }
}
