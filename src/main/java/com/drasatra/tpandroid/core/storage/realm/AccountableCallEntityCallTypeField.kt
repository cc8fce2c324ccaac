/*
 * Wraps the callType Int of an AccountableCallEntity as a property reference. The setter accepts
 * any Number and narrows it with toInt, so an overflowing Long keeps only its low 32 bits.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityCallTypeField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "callType", "getCallType()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).callType; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).callType = (value as Number).toInt() } }
