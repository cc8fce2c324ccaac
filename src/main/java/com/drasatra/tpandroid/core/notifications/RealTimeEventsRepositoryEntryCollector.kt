/*
 * Deserializes each snapshot into a FirebaseEntry and forwards it downstream, wrapped together
 * with its raw snapshot. Snapshots that yield no entry are skipped, so only real entries are
 * emitted.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import com.drasatra.tpandroid.core.notifications.models.FirebaseEntry
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryEntryCollector(
    private val collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>,
) : FlowCollector<DataSnapshot> {

    override suspend fun emit(value: DataSnapshot) {
        val firebaseMessagesEntry: FirebaseEntry? =
            value.getValue(object : GenericTypeIndicator<FirebaseEntry>() {})

        // The entry is paired with the snapshot it came from, so the consumer keeps access to the
        // raw data.
        val entry = firebaseMessagesEntry?.run {
            FirebaseDatabaseEntryOutcome.NewEntry(this, value)
        }

        // A null entry causes nothing to be emitted and no error is raised.
        if (entry != null) {
            collector.emit(entry)
        }
    }
}
