/*
 * Binds the same itemId property as ItemIdField under a separate object; set narrows any Number
 * with toInt, and a null value throws.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PrimaryKeyItemIdField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "itemId", "getItemId()I", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).itemId
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).itemId = (value as Number).toInt() }
}
