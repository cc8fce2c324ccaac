/*
 * Reads and writes the nullable endTime String of an AccountableCallEntity through a property
 * reference. Both get and set cast the receiver first, so any other receiver type throws
 * ClassCastException.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityEndTimeField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "endTime", "getEndTime()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).endTime; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).endTime = value as String? } }
