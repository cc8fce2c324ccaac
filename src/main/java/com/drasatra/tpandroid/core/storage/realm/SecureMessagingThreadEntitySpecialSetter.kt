@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes a transport value into the given property of a managed Realm object.
class SecureMessagingThreadEntitySpecialSetter(private val obj: RealmObjectReference<*>, private val key: PropertyKey) : (RealmValue) -> Unit {
    /**
     * RealmObjectHelper is internal to the Realm library, so this call relies on the file-level
     * visibility suppressions.
     */
    override fun invoke(realmValue: RealmValue) = RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
}
