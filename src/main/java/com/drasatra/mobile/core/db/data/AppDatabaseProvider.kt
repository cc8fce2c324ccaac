/*
 * Keeps at most one open Room database, tied to one user, and replaces it when another user asks.
 * Every public call runs on the injected dispatcher under one mutex, so the cached user id and
 * database are always read and changed together. Subclasses supply the platform builder and file
 * deletion. Files are named from a hash of the user id.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AppDatabaseProvider(
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Set and cleared together with currentDb, and non-null only while a database is open.
     */
    private var currentUserId: String? = null
    private var currentDb: AppDatabase? = null
    private val mutex = Mutex()

    protected abstract fun databaseBuilder(safeDbName: String): RoomDatabase.Builder<AppDatabase>
    protected abstract fun deleteDatabaseFiles(safeDbName: String)

    protected open fun buildDatabaseFromBuilder(
        builder: RoomDatabase.Builder<AppDatabase>
    ): AppDatabase {
        return getRoomDatabase(builder)
    }

    suspend fun getOrCreateAppDatabaseForUser(userId: String?): AppDao =
        withContext(ioDispatcher) {
            mutex.withLock {
                val existing = currentDb
                if (existing != null && currentUserId == userId) {
                    return@withContext existing
                }

                // A null or blank id still closes the open database here, before createNewDatabase
                // throws.
                closeCurrentDatabaseInternal()

                createNewDatabase(userId)
            }
        }

    suspend fun closeCurrentDatabase() =
        withContext(ioDispatcher) {
            mutex.withLock {
                closeCurrentDatabaseInternal()
            }
        }

    suspend fun closeCurrentDatabaseAndClearData(): Unit =
        withContext(ioDispatcher) {
            mutex.withLock {
                val userId = currentUserId
                // Computed before closing, because closing clears currentUserId. If no database is
                // open, nothing is deleted.
                val safeDbName = userId?.toSafeDbName()
                closeCurrentDatabaseInternal()
                safeDbName?.let { deleteDatabaseFiles(it) }
            }
        }

    private fun closeCurrentDatabaseInternal() {
        currentDb?.close()
        currentDb = null
        currentUserId = null
    }

    private fun createNewDatabase(userId: String?): AppDatabase {
        val builder = databaseBuilder(userId.toSafeDbName())
        val db = buildDatabaseFromBuilder(builder)
        // State is assigned only after the build returns, so a failed build caches nothing.
        currentUserId = userId
        currentDb = db
        return db
    }

    // The database file name is derived from a hash of the user id rather than the id itself
    private fun String?.toSafeDbName(): String {
        if (this.isNullOrBlank()) throw IllegalArgumentException("Failed to create database instance. userId cannot be an empty String")
        val hex = sha256Hex(this)
        // The first 32 hex characters plus ".db", so a given user always maps to the same file.
        return hex.take(SAFE_DB_NAME_HASH_HEX_LENGTH) + ".db"
    }

    private companion object {
        private const val SAFE_DB_NAME_HASH_HEX_LENGTH = 32
    }
}
