/*
 * Stores the Realm object held in a RealmAny as a link in one property of a managed object. invoke
 * checks that the target is still valid, rejects an object managed by another owner, and imports
 * an unmanaged one with copyToRealm. It then writes the link through a transport value built by a
 * temporary allocator, which is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RealmAnyObjectSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // The result may be null, and a null object skips both ownership checks and is passed on
        // as a null reference.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner

        // Managed objects must belong to this realm version; unmanaged ones are copied in first.
        if (realmObject != null) {
            val existingReference = realmObject.realmObjectReference
            if (existingReference != null) {
                // Owners are compared directly, so an object read from another realm instance or
                // version is rejected.
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException(
                        """
                            Cannot import an outdated object. Use findLatest(object) to find an
                            up-to-date version of the object in the given context before importing
                            it.
                        """.trimIndent()
                    )
                }
            } else {
                // asValidLiveRealmReference requires the owner to be a live realm, and the import
                // shares the caller's cache and update policy.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        val ref = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(ref))
        allocator.free()
    }
}
