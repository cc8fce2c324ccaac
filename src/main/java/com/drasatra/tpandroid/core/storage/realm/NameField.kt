/*
 * Exposes SecureThreadMessageEntity.name as a mutable property reference whose setter accepts a
 * String or null.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NameField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).name
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).name = value as String? }
}
