/*
 * Reads and writes the nullable integer ownerId of a SecureMessagingThreadEntity receiver through
 * a property reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OwnerIdFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "ownerId",
        "getOwnerId()Ljava/lang/Integer;",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).ownerId

    /**
     * Null is accepted, but any other non-Int value, such as a Long, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).ownerId = value as Int?
    }
}
