package com.drasatra.tpandroid.core.storage

import io.realm.kotlin.Realm

// Exposes the realm only through delegates, so access to a closed realm fails with RealmIsClosedException
class RealmAccessor(realm: Realm) {
    val controlledRealm: Realm by RealmAccessControlDelegate(realm)
    val isOpen: Boolean by RealmIsOpenDelegate(realm)

    fun close() {
        // The isOpen check lets close be called twice without reaching the throwing delegate.
        if(isOpen) controlledRealm.close()
    }
}
