/*
 * Writes an already converted RealmValue to the property at key of the object behind obj by
 * passing it unchanged to RealmObjectHelper.setValueTransportByKey, with no conversion, validity
 * check or copying of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$33`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
):  Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
