/*
 * Exposes the Int userId of SecureThreadMessageEntity as a mutable property reference; set narrows
 * any Number with toInt, so 12L becomes 12, and null throws.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserIdField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "userId", "getUserId()I", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).userId
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).userId = (value as Number).toInt() }
}
