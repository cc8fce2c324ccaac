/*
 * Converts each Firebase DataSnapshot into an EventSuggestionUsedEvent and forwards it downstream,
 * as the collector EventSuggestionUsedFlow plugs into its source. Snapshots that yield no entry,
 * or lack any of the six fields, are dropped without error.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.drasatra.tpandroid.core.notifications.models.EventSuggestionUsedEvent
import com.drasatra.tpandroid.core.notifications.models.FirebaseMessagesEntry
import kotlinx.coroutines.flow.FlowCollector

class SnapshotToEventSuggestionCollector (
    private val collector: FlowCollector<EventSuggestionUsedEvent>
) : FlowCollector<DataSnapshot> {

    override suspend fun emit(value: DataSnapshot) {
        // The GenericTypeIndicator subclass gives the deserializer the full target type; getValue
        // yields null when the snapshot holds no data.
        val entry = value.getValue(object : GenericTypeIndicator<FirebaseMessagesEntry>() {})

        val event = if (entry != null) {
            // The event is emitted only when every required field is present.
            val calendarEventId = entry.calendarEventId
            val calendarEventCreatedWhen = entry.eventCreatedWhen
            val calendarEventSuggestionId = entry.eventSuggestionId
            val messagingThreadItemId = entry.messagingThreadItemId
            val threadId = entry.threadId
            val senderUserId = entry.senderUserId
            if (calendarEventId != null &&
                calendarEventCreatedWhen != null &&
                calendarEventSuggestionId != null &&
                messagingThreadItemId != null &&
                threadId != null &&
                senderUserId != null
            ) {
                EventSuggestionUsedEvent(
                    calendarEventId,
                    calendarEventCreatedWhen,
                    calendarEventSuggestionId,
                    messagingThreadItemId,
                    threadId,
                    senderUserId
                )
            }
            else { null }
        }
        else { null }

        // A null event simply returns, so one malformed snapshot never ends the upstream
        // collection.
        if (event != null) { collector.emit(event) }
    }
}
