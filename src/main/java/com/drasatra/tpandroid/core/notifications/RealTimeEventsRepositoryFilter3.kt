/*
 * Narrows an upstream flow of new database entries to those sent by the stored account, by handing
 * each downstream collector to a RealTimeEventsRepositoryFilter3Collector.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryFilter3(
    private val flow: Flow<FirebaseDatabaseEntryOutcome.NewEntry>,
    private val repository: RealTimeEventsRepository,
) : Flow<FirebaseDatabaseEntryOutcome.NewEntry> {
    override suspend fun collect(collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>) {
        // Each collect call starts a separate upstream collection.
        flow.collect(RealTimeEventsRepositoryFilter3Collector(collector, repository))
    }
}
