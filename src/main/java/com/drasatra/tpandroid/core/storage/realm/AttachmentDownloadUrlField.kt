/*
 * Exposes SecureThreadMessageEntity.attachmentDownloadUrl as a mutable property reference; get and
 * set cast obj to the entity, and set stores a String or null but throws for other types.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AttachmentDownloadUrlField : MutablePropertyReference1Impl(SecureThreadMessageEntity::class.java, "attachmentDownloadUrl", "getAttachmentDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as SecureThreadMessageEntity).attachmentDownloadUrl
    override fun set(obj: Any?, value: Any?) { (obj as SecureThreadMessageEntity).attachmentDownloadUrl = value as String? }
}
