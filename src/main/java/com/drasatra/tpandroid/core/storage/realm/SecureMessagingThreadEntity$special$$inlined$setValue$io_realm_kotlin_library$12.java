/*
 * Replaces a RealmAny dictionary property of a managed object with the entries of a value captured
 * at construction. A dictionary handle is taken at the key, emptied, then refilled.
 */
package com.drasatra.tpandroid.core.storage.realm;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.RealmMapInternalKt;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.internal.interop.RealmMapT;
import io.realm.kotlin.types.RealmAny;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Replaces the content of a {@link RealmAny} dictionary property with the entries of the stored value.
 */
public final class SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$12 implements Function1 {
    final RealmObjectReference obj;
    final long key;
    final Object value;
    final UpdatePolicy updatePolicy;
    final Map cache;

    @Override
    public Object invoke(Object realmValue) {
        invoke((RealmAny) realmValue);
        return Unit.INSTANCE;
    }

    /**
     * Only the captured value is used; the realmValue argument is not read.
     */
    public final void invoke(RealmAny realmValue) {
        NativePointer<RealmMapT> nativePointer = RealmInterop.INSTANCE.realm_set_dictionary_zFBQ1b0(obj.getObjectPointer(),
                key);
        // Clearing first means keys absent from the new value do not survive: {x: 1, y: 2} set to
        // {y: 3} leaves {y: 3}.
        RealmInterop.INSTANCE.realm_dictionary_clear(nativePointer);
        // Entries are added with putAll under the captured updatePolicy and cache.
        RealmMapInternalKt.realmAnyMapOperator(obj.getMediator(), obj.getOwner(), nativePointer, false, false)
                .putAll((Map) ((RealmAny) value).asDictionary(), updatePolicy, cache);
    }

    public SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$12(RealmObjectReference obj,
            long key, Object value, UpdatePolicy updatePolicy, Map cache) {
        this.obj = obj;
        this.key = key;
        this.value = value;
        this.updatePolicy = updatePolicy;
        this.cache = cache;
    }
}
