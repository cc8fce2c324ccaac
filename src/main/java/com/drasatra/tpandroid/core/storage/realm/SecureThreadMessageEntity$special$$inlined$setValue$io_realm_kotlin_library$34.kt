/*
 * Stores the Realm object held by a RealmAny into the property at key of obj. The object is first
 * made to belong to obj's realm: a managed one must share obj's owner, and an unmanaged one is
 * copied in under updatePolicy and cache. Its reference is then wrapped in a transport from a
 * fresh tracking allocator and written by key, and the allocator is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Setter that stores the object held by a RealmAny value, copying unmanaged objects into the realm first
 */
class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$34`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val updatePolicy: UpdatePolicy,
  private val cache: ObjectCache,
):  Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This runs before any copy, so if checkValid rejects obj, nothing has yet been added to
        // the realm.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val existingReference = value.realmObjectReference
            if (existingReference != null) {
                // Managed objects must belong to the same realm version as the owner
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces value, so the stored reference points at the copy and
                // not at the unmanaged original.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val valueReference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj, key,
                allocator.realmObjectTransport(valueReference)
            )
        } finally {
            // Freed after the write, because the transport passed to setValueTransportByKey was
            // allocated from it.
            allocator.free()
        }
    }
}
