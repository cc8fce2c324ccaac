/*
 * Completes a platform-supplied Room builder with the bundled SQLite driver and IO query
 * dispatching, then builds it.
 */
@file:JvmName("AppDatabaseKt")

package com.drasatra.mobile.core.db.data

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.Dispatchers

fun getRoomDatabase(
    builder: RoomDatabase.Builder<AppDatabase>
): AppDatabase {
    return builder
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .fallbackToDestructiveMigration(true)
        .build()
}
