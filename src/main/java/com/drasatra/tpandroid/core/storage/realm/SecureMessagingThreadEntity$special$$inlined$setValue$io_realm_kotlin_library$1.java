/*
 * Wraps a write into one property of a managed realm object as a one-argument function. The caller
 * fixes the object and property key once, and each invoke call then stores the passed value there.
 */
package com.drasatra.tpandroid.core.storage.realm;

import io.realm.kotlin.internal.RealmObjectHelper;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.interop.RealmValue;
import io.realm.kotlin.internal.interop.realm_value_t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes an already converted value transport into the given property of a managed object.
 */
public final class SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$1 implements Function1 {
    final RealmObjectReference obj;
    /**
     * Property key that every call writes to on obj.
     */
    final long key;

    @Override
    public Object invoke(Object value) {
        // The argument must be a boxed RealmValue, and it is unwrapped to its realm_value_t before
        // the write.
        invoke_28b4FhY(((RealmValue) value).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invoke_28b4FhY(realm_value_t realmValue) {
        RealmObjectHelper.INSTANCE.setValueTransportByKey_WQPMd18$io_realm_kotlin_library(obj, key, realmValue);
    }

    public SecureMessagingThreadEntity$special$$inlined$setValue$io_realm_kotlin_library$1(RealmObjectReference obj,
            long key) {
        this.obj = obj;
        this.key = key;
    }
}
