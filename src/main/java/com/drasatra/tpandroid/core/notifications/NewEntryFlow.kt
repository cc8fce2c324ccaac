/*
 * Turns a flow of Firebase DataSnapshots into a flow of NewEntry outcomes; each collection runs
 * upstream through a new NewEntryCollector wrapping the caller's collector, which does the
 * conversion and filtering.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewEntryFlow(private val upstream: Flow<DataSnapshot>) : Flow<FirebaseDatabaseEntryOutcome.NewEntry> {
  override suspend fun collect(collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>) {
    upstream.collect(
      NewEntryCollector(downstream = collector)
    )
  }
}
