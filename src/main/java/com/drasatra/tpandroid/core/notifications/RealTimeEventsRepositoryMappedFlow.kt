/*
 * Turns a flow of database snapshots into a flow of payment-suggestion outcomes by wrapping the
 * downstream collector in a mapping collector.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.drasatra.tpandroid.core.notifications.models.DataSnapshotHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryMappedFlow(
    private val source: Flow<DataSnapshot>,
) : Flow<DataSnapshotHolder> {

    override suspend fun collect(collector: FlowCollector<DataSnapshotHolder>) {
        // Each collection builds a fresh mapping collector, so no state carries over between
        // collections.
        source.collect(
            RealTimeEventsRepositoryMappedCollector(
                collector,
            )
        )
    }

}
