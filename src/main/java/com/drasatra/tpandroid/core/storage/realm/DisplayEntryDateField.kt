package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Binds displayEntryDate as a String; set throws for null or a non-String value.
 */
object DisplayEntryDateField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "displayEntryDate", "getDisplayEntryDate()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).displayEntryDate
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).displayEntryDate = value as String }
}
