package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Binds entryDateUtc as a nullable String; set throws ClassCastException for any value that is
 * neither String nor null.
 */
object EntryDateUtcField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "entryDateUtc", "getEntryDateUtc()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).entryDateUtc
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).entryDateUtc = value as String? }
}
