/*
 * Asks the repository to turn each database entry outcome into a disconnected-calendar message
 * string and emits it downstream only when one is returned.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.FlowCollector

internal class PersonalCalendarDisconnectedMessageCollector(
    private val downstream: FlowCollector<String>,
    private val repository: RealTimeEventsRepository
) : FlowCollector<FirebaseDatabaseEntryOutcome> {
    override suspend fun emit(value: FirebaseDatabaseEntryOutcome) {
        val message = repository.toPersonalCalendarDisconnectedMessage(
            outcome = value
        )

        // A null result means nothing is emitted for that outcome, and collection goes on with the
        // next one.
        if (message != null) {
            downstream.emit(value = message)
        }
    }
}
