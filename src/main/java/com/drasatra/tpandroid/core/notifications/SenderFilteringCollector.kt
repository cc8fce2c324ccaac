/*
 * Wraps a downstream collector and forwards only new entries whose sender ID equals the signed-in
 * user's ID.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.FlowCollector

class SenderFilteringCollector(
    private val downstream: FlowCollector<FirebaseDatabaseEntryOutcome>,
    private val repository: RealTimeEventsRepository
) : FlowCollector<FirebaseDatabaseEntryOutcome> {
    override suspend fun emit(value: FirebaseDatabaseEntryOutcome) {
        // Accepts only NewEntry values; any other outcome makes this cast throw.
        val entry = (value as FirebaseDatabaseEntryOutcome.NewEntry).entry

        val entrySenderId = entry.senderUserId
        // Without account info this is null, so only entries with a null sender pass.
        val currentUserId = repository.sharedPrefs.getAccountInfo()?.userId
        // Only pass on entries sent by the current user
        if (entrySenderId == currentUserId) {
            downstream.emit(value)
        }
    }
}
