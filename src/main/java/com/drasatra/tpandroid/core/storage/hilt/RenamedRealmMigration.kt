/*
 * Base for migrations that copy objects of the listed entity classes from an old Realm into a new
 * one.
 */
package com.drasatra.tpandroid.core.storage.hilt

import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

abstract class RenamedRealmMigration {

    abstract val migratingEntityClasses: List<KClass<out RealmObject>>

    abstract fun migrate(oldRealm: Realm, newRealm: Realm)
}
