/*
 * Wraps an upstream flow of new database entries so each collection passes every upstream value
 * through a RealTimeEventsRepositoryFilter2Collector holding the downstream collector and the
 * repository.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryFilter1(
    private val flow: Flow<FirebaseDatabaseEntryOutcome.NewEntry>,
    private val repository: RealTimeEventsRepository,
) : Flow<FirebaseDatabaseEntryOutcome.NewEntry> {
    override suspend fun collect(collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>) {
        // Upstream collection starts only when collect is called, once per call.
        flow.collect(RealTimeEventsRepositoryFilter2Collector(collector, repository))
    }
}
