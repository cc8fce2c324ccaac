/*
 * Wraps the createdWhen String of an AccountableCallEntity as a mutable property
 * reference. Both accessors cast the receiver to AccountableCallEntity, so a receiver of any other
 * type throws ClassCastException.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityCreatedWhenField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "createdWhen", "getCreatedWhen()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).createdWhen; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).createdWhen = value as String } }
