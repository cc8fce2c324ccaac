/*
 * Merges the Hilt multibound set of RealmEntitiesProvider instances into one list of Realm object
 * classes and one list of migrations.
 */
package com.drasatra.tpandroid.application.storage

import com.drasatra.tpandroid.core.storage.hilt.RealmEntitiesProvider
import com.drasatra.tpandroid.core.storage.hilt.RenamedRealmMigration
import io.realm.kotlin.types.RealmObject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class RealmEntityAggregator @Inject constructor(
    private val providers: Set<@JvmSuppressWildcards RealmEntitiesProvider>,
) {

    fun aggregateEntities(): List<KClass<out RealmObject>> {
        return providers.flatMap { it.provideRealmEntities() }
    }

    fun aggregateMigrations(): List<RenamedRealmMigration> {
        // Produces one migration per provider, so the list's length always equals the provider
        // count, unlike the flattened entity list.
        return providers.map { it.provideMigration() }
    }
}
