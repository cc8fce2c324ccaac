/*
 * Exposes SecureThreadMessageEntity.message as a mutable property reference; set stores a String
 * or null and throws for other value types.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MessageField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "message", "getMessage()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).message
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).message = value as String? }
}
