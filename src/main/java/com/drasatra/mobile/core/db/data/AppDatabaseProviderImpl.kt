/*
 * Builds Room databases and deletes their files for AppDatabaseProvider. The name is resolved to a
 * path in the app's database directory, and the main file is removed along with its -shm and -wal
 * companions.
 */
package com.drasatra.mobile.core.db.data

import android.content.Context
import androidx.room.RoomDatabase
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class AppDatabaseProviderImpl(
    private val context: Context,
    ioDispatcher: CoroutineDispatcher
) : AppDatabaseProvider(ioDispatcher) {
    override fun databaseBuilder(safeDbName: String): RoomDatabase.Builder<AppDatabase> = context.getDatabaseBuilder(safeDbName)

    override fun deleteDatabaseFiles(safeDbName: String) {
        // The path comes from applicationContext, so it points to the app's database directory
        // whatever kind of context was injected.
        val databaseFile = context.applicationContext.getDatabasePath(safeDbName)

        deleteRoomDatabaseFiles(databaseFile)
    }

    // Removes the database file together with its SQLite shared-memory and write-ahead log files.
    private fun deleteRoomDatabaseFiles(databaseFile: File) {
        databaseFile.deleteIfExists()
        File("${databaseFile.path}-shm").deleteIfExists()
        File("${databaseFile.path}-wal").deleteIfExists()
    }

    private fun File.deleteIfExists() {
        // Files that do not exist are skipped, so deleting a database that was never created does
        // nothing; the result of delete() is ignored.
        if (exists()) delete()
    }
}
