/*
 * Writes the Realm object inside a RealmAny into the property at key of obj. Before the write, the
 * object is tied to obj's realm: a managed object must have the same owner as obj, and an
 * unmanaged one is copied in with updatePolicy and cache. The resulting reference goes into a
 * transport built by a fresh tracking allocator, which is freed once the write is done.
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
class `SecureThreadMessageEntity$special$$inlined$setValue$io_realm_kotlin_library$38`(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val updatePolicy: UpdatePolicy,
  private val cache: ObjectCache,
):  Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The check comes before any copy, so a rejected obj leaves the realm without a stray
        // copied object.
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
                // Reassigning value makes the managed copy's reference the one written, not the
                // unmanaged input's.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val valueReference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj, key,
            allocator.realmObjectTransport(valueReference)
        )
        // The transport given to setValueTransportByKey came from this allocator, so it is freed
        // only after that call.
        allocator.free()
    }
}
