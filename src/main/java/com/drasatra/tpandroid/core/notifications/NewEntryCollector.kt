/*
 * Converts each DataSnapshot into a NewEntry by deserializing it as a FirebaseEntry, keeps
 * the raw snapshot beside the parsed entry, and forwards only successful results to the downstream
 * collector.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import com.drasatra.tpandroid.core.notifications.models.FirebaseEntry
import kotlinx.coroutines.flow.FlowCollector

internal class NewEntryCollector(
  private val downstream: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>
) : FlowCollector<DataSnapshot> {
  override suspend fun emit(value: DataSnapshot) {
    // Snapshots that cannot be read as a FirebaseEntry are skipped
    val message = value.getValue(object : GenericTypeIndicator<FirebaseEntry>() {})
    val entry = message?.let { FirebaseDatabaseEntryOutcome.NewEntry(entry = it, snapshot = value) }
    // Emission suspends until the downstream collector has handled the entry, so snapshots are
    // processed one at a time in order.
    if (entry != null) {
      downstream.emit(entry)
    }
  }
}
