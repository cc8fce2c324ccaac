/*
 * Exposes the nullable threadId of an AccountableCallEntity as a property reference. The setter
 * casts directly to Int?, so null is accepted but a Long value fails the cast.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityThreadIdField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "threadId", "getThreadId()Ljava/lang/Integer;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).threadId; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).threadId = value as Int? } }
