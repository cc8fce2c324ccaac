/*
 * Provides a second property reference to the itemId Int of AccountableCallEntity, with reads and
 * writes that match the itemId field reference. The setter narrows any Number with toInt.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityItemIdPrimaryKey : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "itemId", "getItemId()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).itemId; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).itemId = (value as Number).toInt() } }
