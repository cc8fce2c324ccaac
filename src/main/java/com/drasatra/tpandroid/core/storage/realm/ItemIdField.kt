/*
 * Exposes the Int itemId of SecureThreadMessageEntity as a mutable property reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemIdField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "itemId", "getItemId()I", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).itemId
    /**
     * Any Number is narrowed with toInt, so 4294967297L wraps to 1; a null value throws.
     */
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).itemId = (value as Number).toInt() }
}
