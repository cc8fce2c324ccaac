/*
 * Maps each FirebaseDatabaseEntryOutcome through
 * RealTimeEventsRepository.toPersonalCalendarSyncedMessage and emits the resulting
 * CalendarSyncOutcome downstream, dropping outcomes for which the repository returns null.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.CalendarSyncOutcome
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.FlowCollector

class OutcomeToPersonalCalendarCollector (
    private val collector: FlowCollector<CalendarSyncOutcome>,
    private val repository: RealTimeEventsRepository
) : FlowCollector<FirebaseDatabaseEntryOutcome> {

    override suspend fun emit(value: FirebaseDatabaseEntryOutcome) {
        // Results reach the downstream collector in the order the outcomes arrive.
        repository.toPersonalCalendarSyncedMessage(value)?.let { collector.emit(it) }
    }
}
