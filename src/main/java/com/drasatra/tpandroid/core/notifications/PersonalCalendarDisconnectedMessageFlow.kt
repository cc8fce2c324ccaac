/*
 * Maps a flow of database entry outcomes to a flow of disconnected-calendar message strings; each
 * collection routes upstream through a fresh PersonalCalendarDisconnectedMessageCollector holding
 * the caller's collector and the repository.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PersonalCalendarDisconnectedMessageFlow(
    private val upstream: Flow<FirebaseDatabaseEntryOutcome>,
    private val repository: RealTimeEventsRepository
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            PersonalCalendarDisconnectedMessageCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}
