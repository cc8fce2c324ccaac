/*
 * Hands a RealmValue that is already in transport form straight to
 * RealmObjectHelper.setValueTransportByKey for the property at key of obj; this setter does no
 * conversion, checking or copying itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$37`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
):  Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
