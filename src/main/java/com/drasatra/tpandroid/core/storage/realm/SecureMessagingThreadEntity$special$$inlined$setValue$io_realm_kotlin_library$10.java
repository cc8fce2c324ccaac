/*
 * Assigns a realm object held in a RealmAny to one property of a managed object. The captured
 * object, key, update policy and cache set the target and the copy options. Each invoke checks
 * that the target is valid, brings the stored object into the target's realm, and writes its
 * reference through a native transport that is freed right after the write.
 */
package com.drasatra.tpandroid.core.storage.realm;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.Mediator;
import io.realm.kotlin.internal.RealmObjectHelper;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.RealmObjectUtilKt;
import io.realm.kotlin.internal.RealmReference;
import io.realm.kotlin.internal.RealmUtilsKt;
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator;
import io.realm.kotlin.internal.interop.MemTrackingAllocator;
import io.realm.kotlin.internal.interop.RealmObjectInterop;
import io.realm.kotlin.types.BaseRealmObject;
import io.realm.kotlin.types.RealmAny;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Stores the realm object held by a {@link RealmAny} into the given property, copying
 * unmanaged objects into the realm first.
 */
public final class SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$10 implements Function1 {
    final RealmObjectReference obj;
    final long key;
    /**
     * Policy and cache are only used when an unmanaged object has to be copied by copyToRealm.
     */
    final UpdatePolicy updatePolicy;
    final Map cache;

    @Override
    public Object invoke(Object value) {
        invoke((RealmAny) value);
        return Unit.INSTANCE;
    }

    public final void invoke(RealmAny realmValue) {
        // Extracts the held object as BaseRealmObject. A null result skips the import step and
        // leads to a null reference being written.
        BaseRealmObject value = realmValue.asRealmObject(Reflection.getOrCreateKotlinClass(BaseRealmObject.class));
        // Validity is checked before the mediator and owner of the target are read.
        obj.checkValid$io_realm_kotlin_library();
        Mediator mediator = obj.getMediator();
        RealmReference owner = obj.getOwner();
        if (value != null) {
            // A non-null reference means the object is already managed, so it is only checked, not
            // copied.
            RealmObjectReference existingReference = RealmObjectUtilKt.getRealmObjectReference(value);
            if (existingReference != null) {
                // Managed objects must belong to the same realm version as the target object
                if (!Intrinsics.areEqual(existingReference.getOwner(), owner)) {
                    throw new IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                }
            } else {
                // Unmanaged objects are copied into the target's live realm, and the returned
                // managed copy replaces value so that its reference is the one written.
                value = RealmUtilsKt.copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache);
            }
        }
        RealmObjectReference valueReference = value != null ? RealmObjectUtilKt.getRealmObjectReference(value)
                : null;
        // The allocator backs the transport for this one write, and free releases it after
        // setValueTransportByKey returns.
        MemTrackingAllocator allocator = new JvmMemTrackingAllocator();
        RealmObjectHelper.INSTANCE.setValueTransportByKey_WQPMd18$io_realm_kotlin_library(obj, key,
                allocator.realmObjectTransport_ajuLxiE((RealmObjectInterop) valueReference));
        allocator.free();
    }

    public SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$10(RealmObjectReference obj,
            long key, UpdatePolicy updatePolicy, Map cache) {
        this.obj = obj;
        this.key = key;
        this.updatePolicy = updatePolicy;
        this.cache = cache;
    }
}
