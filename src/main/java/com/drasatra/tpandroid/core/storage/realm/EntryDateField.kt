package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Binds entryDate as a String; set throws for null or a non-String value.
 */
object EntryDateField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "entryDate", "getEntryDate()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).entryDate
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).entryDate = value as String }
}
