/*
 * Replaces a RealmAny list property of a managed object with the elements of a value captured at
 * construction. It returns whatever the insert returns.
 */
package com.drasatra.tpandroid.core.storage.realm;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.RealmListInternalKt;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.internal.interop.RealmListT;
import io.realm.kotlin.types.RealmAny;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Replaces the content of a {@link RealmAny} list property with the elements of the stored value.
 */
public final class SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$11
        implements Function1<RealmAny, Object> {
    final RealmObjectReference obj;
    final long key;
    final Object value;
    final UpdatePolicy updatePolicy;
    final Map cache;

    /**
     * The realmValue argument is not read. The elements come from the captured value field, which
     * must hold a RealmAny list.
     */
    @Override
    public final Object invoke(RealmAny realmValue) {
        // Obtains a native list handle at key on the target object.
        NativePointer<RealmListT> nativePointer = RealmInterop.INSTANCE.realm_set_list_zFBQ1b0(obj.getObjectPointer(), key);
        // First clear list then replace all content
        RealmInterop.INSTANCE.realm_list_clear(nativePointer);
        // Inserting at index 0 into the just-cleared list leaves exactly the new elements in
        // order: old [a, b] with value [c] becomes [c]. updatePolicy and cache are passed on to
        // insertAll.
        return RealmListInternalKt.realmAnyListOperator(obj.getMediator(), obj.getOwner(), nativePointer, false, false)
                .insertAll(0, (Collection) ((RealmAny) value).asList(), updatePolicy, cache);
    }

    public SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$11(RealmObjectReference obj,
            long key, Object value, UpdatePolicy updatePolicy, Map cache) {
        this.obj = obj;
        this.key = key;
        this.value = value;
        this.updatePolicy = updatePolicy;
        this.cache = cache;
    }
}
