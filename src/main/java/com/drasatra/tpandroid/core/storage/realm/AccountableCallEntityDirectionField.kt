/*
 * Reads and writes the direction Int of an AccountableCallEntity through a property reference. The
 * setter takes any Number, so a Short, Long or Double is converted with toInt.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityDirectionField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "direction", "getDirection()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).direction; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).direction = (value as Number).toInt() } }
