/*
 * Gives property-reference access to the isUnseen Boolean of an AccountableCallEntity. The setter
 * rejects null because it casts to the non-null Boolean.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityIsUnseenField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "isUnseen", "isUnseen()Z", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).isUnseen; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).isUnseen = value as Boolean } }
