/*
 * Exposes SecureThreadMessageEntity.urlExpirationTime, held as a String rather than a numeric
 * time, as a mutable property reference; set accepts null.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UrlExpirationTimeField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "urlExpirationTime", "getUrlExpirationTime()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).urlExpirationTime
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).urlExpirationTime = value as String? }
}
