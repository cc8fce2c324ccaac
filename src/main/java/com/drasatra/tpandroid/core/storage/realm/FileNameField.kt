/*
 * Wraps the nullable String fileName of SecureThreadMessageEntity in a mutable property reference;
 * both accessors throw when obj is not that entity.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FileNameField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "fileName", "getFileName()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).fileName
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).fileName = value as String? }
}
