/*
 * Counts open sessions by tag and drives the repository from that count. startSession registers a
 * tag, then has the repository ensure an accessor for the user. stopSession closes the realm only
 * when the last tag leaves. disposeOfSession drops all tags and deletes the realm. A Mutex guards
 * the tag set across coroutines.
 */
package com.drasatra.tpandroid.core.storage.manager

import com.drasatra.tpandroid.core.storage.hilt.RenamedRealmMigration
import com.drasatra.tpandroid.core.storage.repository.RealmRepository
import io.realm.kotlin.types.RealmObject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RealmManager @Inject constructor(private val repository: RealmRepository) {

    fun init(realmEntities: List<KClass<out RealmObject>>, migrations: List<RenamedRealmMigration>) {
        repository.setEntityClasses(realmEntities, migrations)
    }

    private val observerMutex = Mutex()
    /**
     * Being a set, starting twice with one tag counts once, and a single stopSession releases it.
     */
    private val observers = mutableSetOf<String>()

    private suspend fun observe(tag: String): Int {
        observerMutex.withLock {
            observers.add(tag)
            return observers.size
        }
    }

    private suspend fun stopObserving(tag: String): Int {
        observerMutex.withLock {
            observers.remove(tag)
            return observers.size
        }
    }

    private suspend fun clearObservers() {
        observerMutex.withLock {
            observers.clear()
        }
    }

    suspend fun startSession(tag: String, userId: String) {
        observe(tag)
        repository.ensureOpenRealmAccessorExists(userId)
    }

    suspend fun disposeOfSession() {
        clearObservers()
        repository.deleteRealm()
    }

    suspend fun stopSession(tag: String) {
        // Example: with tags a and b, stopping a leaves 1 and the realm stays open; stopping b
        // leaves 0 and closes it.
        if (stopObserving(tag) != 0) {
            return
        }

        repository.closeRealm()
    }

    suspend fun isOpen() = repository.isOpen()
}
