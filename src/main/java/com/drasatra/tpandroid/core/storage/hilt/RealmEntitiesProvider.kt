/*
 * Lets a module supply the Realm entity classes it stores and its rename migration.
 */
package com.drasatra.tpandroid.core.storage.hilt

import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

interface RealmEntitiesProvider {
    fun provideRealmEntities(): List<KClass<out RealmObject>>
    fun provideMigration(): RenamedRealmMigration
}
