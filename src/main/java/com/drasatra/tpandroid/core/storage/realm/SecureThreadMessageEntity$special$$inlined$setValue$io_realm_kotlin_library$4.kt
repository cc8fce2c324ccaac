/*
 * Sets one dictionary property of a managed Realm object to the entries of the RealmAny dictionary
 * in value: the native dictionary for key is emptied, then all new entries are added in one putAll
 * call under updatePolicy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Setter that replaces a dictionary property with the entries of a RealmAny dictionary value
 */
class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$4`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: ObjectCache,
):  Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Emptying first removes keys that the new value lacks; {x: 1, y: 2} set from {a: 3}
        // becomes {a: 3} alone.
        RealmInterop.realm_dictionary_clear(ptr)
        realmAnyMapOperator(obj.mediator, obj.owner, ptr, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
