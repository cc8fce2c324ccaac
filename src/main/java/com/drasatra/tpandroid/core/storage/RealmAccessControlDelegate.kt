/*
 * A property delegate that returns the wrapped realm while it is open and otherwise throws
 * RealmIsClosedException naming the configuration's name and schema version.
 */
package com.drasatra.tpandroid.core.storage

import io.realm.kotlin.Realm

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RealmAccessControlDelegate(private val realm: Realm): ReadOnlyProperty<Any, Realm> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Realm {
        if(realm.isClosed()) {
            val config = realm.configuration

            throw RealmIsClosedException("${config.name}, v${config.schemaVersion}")
        }

        return realm
    }
}
