package com.drasatra.tpandroid.core.storage

import io.realm.kotlin.Realm

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RealmIsOpenDelegate(private val realm: Realm): ReadOnlyProperty<Any, Boolean> {

    /**
     * Reads the realm's state without touching its data, so it is safe after close.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = !realm.isClosed()
}
