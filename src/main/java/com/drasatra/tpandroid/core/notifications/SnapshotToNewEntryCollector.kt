/*
 * Deserializes each DataSnapshot into a FirebaseEntry and forwards it downstream as a
 * NewEntry paired with its original snapshot.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import com.drasatra.tpandroid.core.notifications.models.FirebaseEntry
import kotlinx.coroutines.flow.FlowCollector

class SnapshotToNewEntryCollector (
    private val collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>
) : FlowCollector<DataSnapshot> {

    override suspend fun emit(value: DataSnapshot) {
        val entry = value.getValue(object : GenericTypeIndicator<FirebaseEntry>() {})

        val newEntry = if (entry != null) {
            FirebaseDatabaseEntryOutcome.NewEntry(entry, value)
        }
        else { null }

        // No fields are checked here, unlike the event-suggestion collector; only a snapshot whose
        // getValue returns null is skipped.
        if (newEntry != null) { collector.emit(newEntry) }
    }
}
