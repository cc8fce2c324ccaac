/*
 * Acts as a callback that writes a RealmValue transport into the property selected by key on a
 * managed AccountableCallEntity. The object reference and key are fixed when the callback is
 * constructed.
 */
package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") class AccountableCallEntitySetValue1(private val obj: RealmObjectReference<AccountableCallEntity>, private val key: PropertyKey) : (RealmValue) -> Unit { override fun invoke(realmValue: RealmValue) { RealmObjectHelper.setValueTransportByKey(obj, key, realmValue) } }
