/*
 * Sets one dictionary property of a managed Realm object to exactly the entries of the RealmAny
 * dictionary in value: the native dictionary at key is cleared, and all new entries are then
 * written by one putAll with updatePolicy and cache.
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
class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$40`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: ObjectCache,
):  Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // The clear is what removes stale keys; an existing {x: 1} given {a: 2} ends holding only
        // {a: 2}.
        RealmInterop.realm_dictionary_clear(ptr)
        realmAnyMapOperator(obj.mediator, obj.owner, ptr, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
