/*
 * Narrows an upstream flow of new database entries to those sent by the stored account, by handing
 * each downstream collector to a RealTimeEventsRepositoryFilter2Collector.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryFilter2(
    private val flow: Flow<FirebaseDatabaseEntryOutcome.NewEntry>,
    private val repository: RealTimeEventsRepository,
) : Flow<FirebaseDatabaseEntryOutcome.NewEntry> {
    override suspend fun collect(collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>) {
        // Each collect call starts a separate upstream collection.
        flow.collect(RealTimeEventsRepositoryFilter2Collector(collector, repository))
    }
}
