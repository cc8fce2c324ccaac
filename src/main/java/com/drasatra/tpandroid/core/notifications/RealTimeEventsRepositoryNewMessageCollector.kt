/*
 * Converts each snapshot into a new-message event for the downstream collector. It skips messages
 * sent by the current user and snapshots that don't deserialize, so it emits at most one event per
 * snapshot.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.drasatra.tpandroid.core.notifications.models.FirebaseMessagesEntry
import com.drasatra.tpandroid.core.notifications.models.NewMessageEvent
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryNewMessageCollector(
    private val collector: FlowCollector<NewMessageEvent>,
    private val repository: RealTimeEventsRepository,
) : FlowCollector<DataSnapshot> {

    override suspend fun emit(value: DataSnapshot) {
        // The user id is read again for each snapshot; with no account info it is null, and an
        // entry whose senderUserId is also null is then treated as our own message and skipped.
        val userId = repository.sharedPrefs.getAccountInfo()?.userId
        val firebaseMessagesEntry: FirebaseMessagesEntry? =
            value.getValue(object : GenericTypeIndicator<FirebaseMessagesEntry>() {})

        val event: NewMessageEvent? = firebaseMessagesEntry?.run {
            // only return interesting events - exclude our own newly messages
            if (senderUserId != userId) {
                NewMessageEvent(
                    threadId ?: 0,
                    messagingThreadItemId ?: 0
                )
            } else {
                null
            }
        }
        // A null event, meaning our own message or an unreadable snapshot, produces no emission at
        // all.
        if (event != null) {
            collector.emit(event)
        }
    }
}
