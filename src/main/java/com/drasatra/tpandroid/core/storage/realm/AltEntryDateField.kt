/*
 * Exposes SecureThreadMessageEntity.altEntryDate as a mutable property reference; get and set cast
 * obj to the entity, and set also accepts a null string.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AltEntryDateField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "altEntryDate", "getAltEntryDate()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).altEntryDate
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).altEntryDate = value as String? }
}
