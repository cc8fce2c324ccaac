/*
 * Reads and writes the threadSubject String of an AccountableCallEntity through a property
 * reference. The setter casts to String, so it rejects null and a value that is not a String.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST") internal object AccountableCallEntityThreadSubjectField : MutablePropertyReference1Impl(AccountableCallEntity::class.java, "threadSubject", "getThreadSubject()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as AccountableCallEntity).threadSubject; override fun set(receiver: Any?, value: Any?) { (receiver as AccountableCallEntity).threadSubject = value as String } }
