/*
 * Reads and writes subject on a SecureMessagingThreadEntity receiver through a mutable property
 * reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubjectFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "subject",
        "getSubject()Ljava/lang/String;",
        0
    ) {
    /**
     * A receiver that is not the entity fails the cast before the read.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).subject

    /**
     * Casting to String rejects null and any non-string value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).subject = value as String
    }
}
