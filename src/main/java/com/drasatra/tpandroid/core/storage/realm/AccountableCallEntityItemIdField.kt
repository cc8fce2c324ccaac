/*
 * Exposes the itemId Int of an AccountableCallEntity as a mutable property reference. The setter
 * accepts any Number and narrows it with toInt, so the Long 4294967297 is stored as 1.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityItemIdField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "itemId", "getItemId()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).itemId; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).itemId = (value as Number).toInt() } }
