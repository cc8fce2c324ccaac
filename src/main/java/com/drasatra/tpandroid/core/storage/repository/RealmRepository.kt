/*
 * Manages one cached Realm database per user, opening, switching, closing and deleting it under a
 * coroutine mutex. ensureOpenRealmAccessorExists opens the file for a user, and getRealmAccessor
 * then hands out the cached accessor. Each file name comes from a random alias stored per user in
 * shared preferences. When a file opens, data from an older shared Realm file beside it is copied
 * across by the configured migrations, and that older file is deleted once the copy succeeds.
 * setEntityClasses supplies the schema and migrations, which are read each time a file opens.
 */
package com.drasatra.tpandroid.core.storage.repository

import com.drasatra.tpandroid.core.storage.RealmAccessor
import com.drasatra.tpandroid.core.storage.RealmSource
import com.drasatra.tpandroid.core.storage.hilt.RenamedRealmMigration
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.utilities.MainLooperCheck
import com.drasatra.tpandroid.utilities.file.SiblingFileChecker
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RealmRepository @Inject constructor(
    private val appSharedPrefs: AppSharedPrefs,
    private val mainLooperCheck: MainLooperCheck,
    private val siblingFileChecker: SiblingFileChecker,
): RealmSource {
    /**
     * Serialises every open, close, delete and user switch so only one coroutine changes the
     * cached accessor or realmUserId at a time.
     */
    private val realmMutex = Mutex()

    // Realm files are kept per user, so keep track of which user's Realm file is opened.
    private var realmUserId: String? = null
    private var migrations: List<RenamedRealmMigration> = listOf()

    /**
     * Atomic so getRealmAccessor can check the cached accessor without taking the mutex.
     */
    private val cachedRealmReference = AtomicReference<RealmAccessor>(null)

    private var entityClasses: Set<KClass<out RealmObject>> = setOf()

    /**
     * Values are read only when a Realm opens, so calls made after opening take effect at the next
     * open.
     */
    fun setEntityClasses(
        entityClasses: List<KClass<out RealmObject>>,
        migrations: List<RenamedRealmMigration>,
    ) {
        this.entityClasses = entityClasses.toSet()
        this.migrations = migrations
    }

    companion object {
        private const val REALM_FILENAME_PREFIX = "com.drasatra.tpandroid.db."
        private const val REALM_FILENAME_BEFORE_PARTITIONING = "com.drasatra.tpandroid.db"
        private const val REALM_SCHEMA_BEFORE_PARTITIONING: Long = 2
        /**
         * Used for both the per-user file and the older shared file.
         */
        private const val DB_SCHEMA_VERSION: Long = 2
    }

    override suspend fun getRealmAccessor(): RealmAccessor {
        // Fast path: an open cached accessor is returned without locking.
        cachedRealmReference.get()?.let { cachedRealm ->
            if (cachedRealm.isOpen) {
                return cachedRealm
            }
        }

        // Slow path: this never opens a Realm, so a null cache makes requireNotNull throw
        // IllegalArgumentException; a non-null accessor is returned even if it is closed.
        realmMutex.withLock {
            val cachedRealm = cachedRealmReference.get()
            val isOpen = cachedRealm?.isOpen

            val mainThread = mainLooperCheck.isMainThread()

            Logger.v {
                """
                    Realm is ${if (isOpen == true) "open" else "closed"}, isMainThread: $mainThread,
                    thread group: ${Thread.currentThread().threadGroup?.name}, 
                    thread name ${Thread.currentThread().name}
                """.trimIndent()
            }

            // A call on the main thread that reaches this path throws, after the state has been
            // logged.
            if (mainThread) {
                throw RuntimeException()
            }

            return requireNotNull(cachedRealm)
        }
    }

    /**
     * Opens the user's file when nothing is open, reopens it when the open file belongs to another
     * user, and does nothing when that user's file is already open. For example, with user A open,
     * a call for B closes A's file and opens B's.
     */
    suspend fun ensureOpenRealmAccessorExists(userId: String) {
        realmMutex.withLock {
            val realmFileName = internalGetRealmName(userId)

            val cachedRealm = cachedRealmReference.get()

            // ensure that Realm exists
            if (cachedRealm == null || !cachedRealm.isOpen) {
                internalOpenRealm(realmFileName)
                realmUserId = userId
            } else {
                if (userId != realmUserId) {
                    internalCloseRealm()
                    internalOpenRealm(realmFileName)
                    realmUserId = userId
                }
            }
        }
    }

    private fun internalGetRealmName(userId: String): String {
        // The alias is stored per user, so the same user always maps to the same file, and the
        // user id never appears in the file name. Example: "com.drasatra.tpandroid.db."
        // followed by a random UUID.
        var realmUserAlias = appSharedPrefs.getRealmUserAlias(userId)

        // create UUID for first time user.
        if (realmUserAlias == null) {
            realmUserAlias = UUID.randomUUID().toString()
            appSharedPrefs.setRealmUserAlias(userId, realmUserAlias)
        }

        return "${REALM_FILENAME_PREFIX}$realmUserAlias"
    }

    /**
     * Opens the Realm database file with the given name.
     *
     * This function is an internal, non-suspending call and is only invoked from the
     * suspending functions of RealmRepository while the Realm mutex is held.
     *
     * @param realmFileName The name of the Realm file to open.
     * @return A RealmAccessor instance for the opened Realm.
     */
    private fun internalOpenRealm(realmFileName: String): RealmAccessor {
        // A schema version mismatch deletes the file's data instead of running a schema migration.
        val realmConfiguration = RealmConfiguration.Builder(entityClasses)
            .name(realmFileName)
            .schemaVersion(DB_SCHEMA_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build()

        Logger.i { "Opening Realm ${realmConfiguration.name}" }
        val openedRealm = Realm.open(realmConfiguration)
        val realmAccessor = RealmAccessor(openedRealm)

        // Runs before the accessor is cached; its failures are caught inside, so opening still
        // succeeds.
        copyDraftFromDefaultRealmFile(openedRealm)

        cachedRealmReference.set(realmAccessor)

        return realmAccessor
    }

    /**
     * Copies data only when a file with the older shared name sits beside the new file. On any
     * failure the older file is closed but kept, so the next open finds it and tries again; on
     * success it is closed and deleted.
     */
    private fun copyDraftFromDefaultRealmFile(newRealm: Realm) {
        var oldRealm: Realm? = null
        try {
            val oldFileExists =
                siblingFileChecker.exists(newRealm.configuration.path, REALM_FILENAME_BEFORE_PARTITIONING)

            if (!oldFileExists) {
                Logger.v { "Old Realm File is not found, so skipping its data migration" }
                return
            }

            // The older file opens with the union of every migration's entity classes, duplicates
            // removed.
            val classes = migrations.flatMap { it.migratingEntityClasses }.toSet()
            // Open a temporary instance of the OLD realm with the old configuration.
            val oldConfiguration = RealmConfiguration.Builder(classes)
                .name(REALM_FILENAME_BEFORE_PARTITIONING)
                .schemaVersion(DB_SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build()

            oldRealm = Realm.open(oldConfiguration)

            // Migrations run in list order, each given both the older and the new Realm.
            migrations.forEach { it.migrate(oldRealm, newRealm) }

            Logger.i { "Data migration completed successfully." }

        } catch (t: Throwable) {
            // The nested finally closes the older Realm even if logging the error throws.
            try {
                Logger.e(throwable = t) { "Failed to copyFromDefaultRealmFile" }
            } finally {
                // Close the old realm, but keep its file
                try {
                    oldRealm?.close()
                } catch (closeError: Throwable) {
                    Logger.e(throwable = closeError) { "Failed to delete old Realm file after migration." }
                }
            }
            return
        }

        // Close and delete the now-unnecessary old realm file
        val migratedRealm = oldRealm ?: return
        try {
            // Closed first so the file can be deleted.
            migratedRealm.close()
            Realm.deleteRealm(migratedRealm.configuration)
            Logger.i { "Old Realm file ${migratedRealm.configuration.name} deleted after migration." }
        } catch (t: Throwable) {
            Logger.e(throwable = t) { "Failed to delete old Realm file after migration." }
        }
    }

    /**
     * Keeps realmUserId, so a later ensureOpenRealmAccessorExists for the same user reopens the
     * same file.
     */
    suspend fun closeRealm() {
        realmMutex.withLock {
            internalCloseRealm()
        }
    }

    /**
     * Callers must hold the mutex. The closed accessor stays cached, so the fast path in
     * getRealmAccessor skips it because it is closed.
     */
    private fun internalCloseRealm() {
        val cachedRealm = cachedRealmReference.get()
        if (cachedRealm != null && cachedRealm.isOpen) {
            val realmConfig = cachedRealm.controlledRealm.configuration
            Logger.i { "Closing Realm ${realmConfig.name}" }
            cachedRealm.close()
        }
    }

    /**
     * Does nothing unless a Realm is open. The stored alias is kept, so the same user later gets a
     * new, empty file with the same name.
     */
    suspend fun deleteRealm() {
        realmMutex.withLock {
            val cachedRealm = cachedRealmReference.get()
            if (cachedRealm == null || !cachedRealm.isOpen) {
                return
            }

            val realmConfig = cachedRealm.controlledRealm.configuration
            Logger.i { "Deleting Realm ${realmConfig.name}" }

            cachedRealm.close()

            Realm.deleteRealm(realmConfig)

            realmUserId = null
        }
    }

    suspend fun isOpen(): Boolean {
        realmMutex.withLock {
            // False when no Realm has ever been opened.
            return cachedRealmReference.get()?.isOpen ?: false
        }
    }
}
