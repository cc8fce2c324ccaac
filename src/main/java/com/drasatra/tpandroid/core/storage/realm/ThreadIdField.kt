/*
 * Exposes the nullable Integer threadId of SecureThreadMessageEntity as a mutable property
 * reference; set takes an Int or null, and a Long throws.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ThreadIdField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "threadId", "getThreadId()Ljava/lang/Integer;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).threadId
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).threadId = value as Int? }
}
