/*
 * Replaces a list property of a managed AccountableCallEntity with the list held by a RealmAny. It
 * fetches the native list for key, clears it, and then inserts every element starting at index 0,
 * using the stored update policy and object cache. The clear comes first so that the result equals
 * the new list instead of appending to the old one.
 */
package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * value must be a RealmAny holding a list, or else the cast or asList fails. The result of
 * insertAll is returned to the caller.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") class AccountableCallEntitySetValue11(private val obj: RealmObjectReference<AccountableCallEntity>, private val key: PropertyKey, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Any { override fun invoke(realmValue: RealmAny): Any { val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key); RealmInterop.realm_list_clear(listPtr); return realmAnyListOperator(obj.mediator, obj.owner, listPtr, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache) } }
