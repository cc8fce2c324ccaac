/*
 * Turns a flow of database snapshots into a flow of new-message events, passing the repository
 * along so the collector can tell which messages the current user sent.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.drasatra.tpandroid.core.notifications.models.NewMessageEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryNewMessageFlow(
    private val source: Flow<DataSnapshot>,
    private val repository: RealTimeEventsRepository,
) : Flow<NewMessageEvent> {

    override suspend fun collect(collector: FlowCollector<NewMessageEvent>) {
        // A new filtering collector is created for each collection, using the same repository.
        source.collect(
            RealTimeEventsRepositoryNewMessageCollector(
                collector,
                repository
            )
        )
    }

}
