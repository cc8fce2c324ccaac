/*
 * Reads and writes hasCall on a SecureMessagingThreadEntity receiver through a mutable property
 * reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HasCallFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "hasCall",
        "getHasCall()Z",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).hasCall

    /**
     * Only a Boolean is accepted, and null fails the cast to the non-null type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).hasCall = value as Boolean
    }
}
