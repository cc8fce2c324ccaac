/*
 * Reads and writes createdWhen on whatever SecureMessagingThreadEntity is passed as the receiver,
 * exposed as a mutable property reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreatedWhenFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "createdWhen",
        "getCreatedWhen()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).createdWhen

    /**
     * Null passes the String? cast and is stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).createdWhen = value as String?
    }
}
