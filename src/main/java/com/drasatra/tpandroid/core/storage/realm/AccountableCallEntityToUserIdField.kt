/*
 * Gives property-reference access to the toUserId Int of an AccountableCallEntity. The setter
 * accepts any Number through toInt, so the Long 7 and the Double 7.8 both store 7.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityToUserIdField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "toUserId", "getToUserId()I", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).toUserId; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).toUserId = (value as Number).toInt() } }
