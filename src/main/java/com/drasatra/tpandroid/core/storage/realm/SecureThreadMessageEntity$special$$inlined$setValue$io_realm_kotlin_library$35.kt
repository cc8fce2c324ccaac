/*
 * Overwrites one list property of a managed Realm object with the elements of the RealmAny list in
 * value: the property's native list at key is cleared, then filled by one insertAll using
 * updatePolicy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Setter that replaces a list property with the elements of a RealmAny list value
 */
class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$35`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: ObjectCache,
):  Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val ptr = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Without this clear, old elements would stay ahead of or after the new ones; clearing [x,
        // y] and inserting [a, b] at index 0 leaves exactly [a, b].
        RealmInterop.realm_list_clear(ptr)
        return realmAnyListOperator(obj.mediator, obj.owner, ptr, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
