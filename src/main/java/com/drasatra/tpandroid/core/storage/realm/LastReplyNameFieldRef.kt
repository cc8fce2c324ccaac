/*
 * Reads and writes lastReplyName on a SecureMessagingThreadEntity receiver. The reference carries
 * the property name and its getter signature.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastReplyNameFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "lastReplyName",
        "getLastReplyName()Ljava/lang/String;",
        0
    ) {
    /**
     * A receiver that is not the entity fails the cast before the property is read.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).lastReplyName

    /**
     * Anything other than a String, null included, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).lastReplyName = value as String
    }
}
