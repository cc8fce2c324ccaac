/*
 * Reads and writes the isMissedCall flag of an AccountableCallEntity through a property reference.
 * The setter casts to the non-null Boolean, so a null value fails the cast.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityIsMissedCallField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "isMissedCall", "isMissedCall()Z", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).isMissedCall; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).isMissedCall = value as Boolean } }
