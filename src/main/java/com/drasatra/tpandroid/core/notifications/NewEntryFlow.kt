/*
 * Turns a flow of DataSnapshot into a flow of NewEntry; every collect call collects the source
 * anew, routing each snapshot through SnapshotToNewEntryCollector.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewEntryFlow (private val flow: Flow<DataSnapshot>) :
    Flow<FirebaseDatabaseEntryOutcome.NewEntry> {

    override suspend fun collect(collector: FlowCollector<FirebaseDatabaseEntryOutcome.NewEntry>) {
        flow.collect(SnapshotToNewEntryCollector(collector))
    }
}
