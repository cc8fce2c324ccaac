/*
 * Used by RealTimeEventsRepositoryFilter3 to forward only sender-matching entries to the
 * downstream collector.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryFilter3Collector(
    private val collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>,
    private val repository: RealTimeEventsRepository,
) : FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry> {
    // Passes on only entries whose sender matches the stored account's user id.
    override suspend fun emit(value: FirebaseDatabaseEntryOutcome.NewEntry) {
        // Account info is read again for every entry. When none is stored, the right side is null,
        // so an entry passes only if its senderUserId is also null.
        if (value.entry.senderUserId == repository.sharedPrefs.getAccountInfo()?.userId) {
            collector.emit(value)
        }
    }
}
