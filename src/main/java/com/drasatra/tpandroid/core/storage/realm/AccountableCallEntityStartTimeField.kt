/*
 * Gives property-reference access to the startTime String of an AccountableCallEntity. get returns
 * the stored value, and set stores any String it is given.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityStartTimeField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "startTime", "getStartTime()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).startTime; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).startTime = value as String } }
