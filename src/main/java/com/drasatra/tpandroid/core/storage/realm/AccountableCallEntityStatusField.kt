/*
 * Wraps the status String of an AccountableCallEntity as a mutable property reference.
 * get returns the stored value unchanged, and set stores any String given.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityStatusField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "status", "getStatus()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).status; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).status = value as String } }
