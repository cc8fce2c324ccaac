/*
 * Open base class that lets subclasses expose a Firebase DataSnapshot internally.
 */
package com.drasatra.tpandroid.core.notifications.models

import com.google.firebase.database.DataSnapshot

open class DataSnapshotHolder(
    internal val snapshot: DataSnapshot,
)
