/*
 * Targets the same threadId property as ThreadIdFieldRef, with the same get and set behaviour.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ThreadIdPrimaryKeyRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "threadId",
        "getThreadId()I",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).threadId

    /**
     * A non-Number value, null included, fails the cast, and the Long 4294967297 narrows to 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).threadId = (value as Number).toInt()
    }
}
