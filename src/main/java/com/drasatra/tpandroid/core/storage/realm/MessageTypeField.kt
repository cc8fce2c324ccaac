/*
 * Exposes the nullable Integer messageType of SecureThreadMessageEntity as a mutable property
 * reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MessageTypeField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "messageType", "getMessageType()Ljava/lang/Integer;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).messageType
    /**
     * Unlike the Number-based itemId setter, only an Int or null passes this cast, so a Long
     * throws.
     */
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).messageType = value as Int? }
}
