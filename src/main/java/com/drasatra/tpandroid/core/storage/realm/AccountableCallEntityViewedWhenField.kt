/*
 * Gives property-reference access to the viewedWhen String of an AccountableCallEntity. The setter
 * casts the value to String?, so it accepts null, and a non-String value fails the cast before
 * anything is written.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityViewedWhenField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "viewedWhen", "getViewedWhen()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).viewedWhen; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).viewedWhen = value as String? } }
