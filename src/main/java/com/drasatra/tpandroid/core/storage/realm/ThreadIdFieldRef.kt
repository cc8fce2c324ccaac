/*
 * Reads and writes the Int threadId of a SecureMessagingThreadEntity receiver through a property
 * reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ThreadIdFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "threadId",
        "getThreadId()I",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).threadId

    /**
     * Any Number is narrowed with toInt: 3.9 becomes 3, and the Long 5000000000 wraps to
     * 705032704.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).threadId = (value as Number).toInt()
    }
}
