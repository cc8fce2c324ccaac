package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny; unmanaged objects are copied into the realm first.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") class AccountableCallEntitySetValue10(private val obj: RealmObjectReference<AccountableCallEntity>, private val key: PropertyKey, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Unit { override fun invoke(realmValue: RealmAny) { var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class); obj.checkValid(); val mediator: Mediator = obj.mediator; val owner: RealmReference = obj.owner; if (realmObject != null) { val existingReference = realmObject.realmObjectReference; if (existingReference != null) { if (existingReference.owner != owner) { throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.") } } else { realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache) } }; val objectReference = realmObject?.realmObjectReference; val allocator: MemTrackingAllocator = JvmMemTrackingAllocator(); RealmObjectHelper.setValueTransportByKey(obj, key, allocator.realmObjectTransport(objectReference as RealmObjectInterop?)); allocator.free() } }
