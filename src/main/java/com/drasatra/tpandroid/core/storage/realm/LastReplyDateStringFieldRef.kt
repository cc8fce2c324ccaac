package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastReplyDateStringFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "lastReplyDateString",
        "getLastReplyDateString()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).lastReplyDateString

    /**
     * The date text is stored exactly as given with no parsing; null or a non-string value fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).lastReplyDateString = value as String
    }
}
