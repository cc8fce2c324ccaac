/*
 * Turns a flow of DataSnapshot into a flow of EventSuggestionUsedEvent; every collect call
 * collects the source anew, routing each snapshot through SnapshotToEventSuggestionCollector.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.drasatra.tpandroid.core.notifications.models.EventSuggestionUsedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventSuggestionUsedFlow (private val flow: Flow<DataSnapshot>)
    : Flow<EventSuggestionUsedEvent> {

    override suspend fun collect(collector: FlowCollector<EventSuggestionUsedEvent>) {
        flow.collect(SnapshotToEventSuggestionCollector(collector))
    }
}
