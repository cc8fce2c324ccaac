/*
 * Writes an already converted RealmValue into the property with the given key on a managed Realm
 * object, using internal Realm APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : Function1<RealmValue, Unit> {

    /**
     * No conversion happens here; the caller supplies the finished transport value.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
