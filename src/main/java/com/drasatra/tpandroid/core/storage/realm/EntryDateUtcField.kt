package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Binds entryDateUtc as a String; set throws for null or any value that is not a String.
 */
object EntryDateUtcField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "entryDateUtc", "getEntryDateUtc()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).entryDateUtc
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).entryDateUtc = value as String }
}
