/*
 * Sealed result: NewEntry holds an entry together with its DataSnapshot, and Failure holds only
 * the exception.
 */
package com.drasatra.tpandroid.core.notifications.models

import com.google.firebase.database.DataSnapshot

sealed interface FirebaseDatabaseEntryOutcome {
    /**
     * This is not a data class, so equals compares identity rather than the entry.
     */
    class NewEntry(
        val entry: FirebaseEntry,
        snapshot: DataSnapshot,
    ) : DataSnapshotHolder(snapshot), FirebaseDatabaseEntryOutcome

    data class Failure(
        val exception: Exception,
    ) : FirebaseDatabaseEntryOutcome
}
