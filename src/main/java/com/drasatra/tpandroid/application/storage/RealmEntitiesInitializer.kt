/*
 * Collects all Realm entity classes and migrations from the aggregator and hands them together to
 * RealmManager.init, which TPApplication triggers during startup.
 */
package com.drasatra.tpandroid.application.storage

import com.drasatra.tpandroid.core.storage.manager.RealmManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealmEntitiesInitializer @Inject constructor(
    private val realmEntityAggregator: RealmEntityAggregator,
    private val realmManager: RealmManager,
) {

    fun init() {
        val entities = realmEntityAggregator.aggregateEntities()
        val migrations = realmEntityAggregator.aggregateMigrations()

        realmManager.init(
            realmEntities = entities,
            migrations = migrations
        )
    }
}
