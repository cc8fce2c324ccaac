/*
 * Adapts a flow of database entry outcomes into a flow of CalendarSyncOutcome values by collecting
 * upstream through an OutcomeToPersonalCalendarCollector that wraps the downstream collector and the
 * repository.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.CalendarSyncOutcome
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarSyncOutcomeFlow(
    private val upstream: Flow<FirebaseDatabaseEntryOutcome>,
    private val repository: RealTimeEventsRepository
) : Flow<CalendarSyncOutcome> {
    /**
     * Each collection builds a fresh collector and collects upstream again, so no collector state
     * is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<CalendarSyncOutcome>) {
        upstream.collect(
            OutcomeToPersonalCalendarCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
