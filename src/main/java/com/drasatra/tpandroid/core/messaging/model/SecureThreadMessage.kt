/*
 * Holds one message of a secure conversation, text or attachment, as an immutable value built from
 * the stored entity. cachedImageFile has no counterpart in the entity, so it can only be set
 * through the constructor or copy.
 */
package com.drasatra.tpandroid.core.messaging.model

import com.drasatra.tpandroid.core.storage.realm.SecureThreadMessageEntity
import java.io.File

/**
 * Messages within a Secure conversation. These may be text messages or media attachments.
 */
data class SecureThreadMessage(
    val itemId: Int = 0,
    val message: String? = null,
    val entryDateUtc: String = "",
    val entryDate: String = "",
    val altEntryDate: String? = null,
    val displayEntryDate: String = "",
    val threadId: Int? = null,
    val name: String? = null,
    val userId: Int = 0,
    val messageType: Int? = null,
    val fileName: String? = null,
    /**
     * Download URL of the file attachment. This may be temporary (see [urlExpirationTime]).
     */
    val attachmentDownloadUrl: String? = null,
    val urlExpirationTime: String? = null,
    val cachedImageFile: File? = null,
) {
    companion object {
        /**
         * Copies every entity field one to one. cachedImageFile is left at its null default, so a
         * mapped message never has a local file yet.
         */
        fun map(entity: SecureThreadMessageEntity) = SecureThreadMessage(
            itemId = entity.itemId,
            message = entity.message,
            entryDateUtc = entity.entryDateUtc,
            entryDate = entity.entryDate,
            altEntryDate = entity.altEntryDate,
            displayEntryDate = entity.displayEntryDate,
            threadId = entity.threadId,
            name = entity.name,
            userId = entity.userId,
            messageType = entity.messageType,
            fileName = entity.fileName,
            attachmentDownloadUrl = entity.attachmentDownloadUrl,
            urlExpirationTime = entity.urlExpirationTime,
        )
    }
}
