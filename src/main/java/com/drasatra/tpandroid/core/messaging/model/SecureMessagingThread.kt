/*
 * Holds one messaging thread as a plain immutable value. It is built from the stored Realm entity
 * together with a draft text that the caller supplies separately.
 */
package com.drasatra.tpandroid.core.messaging.model

import com.drasatra.tpandroid.core.storage.realm.SecureMessagingThreadEntity

data class SecureMessagingThread(
    val threadId: Int,
    val subject: String,
    val lastReplyDateString: String,
    val lastReplyName: String,
    val hasCall: Boolean,
    val isNew: Boolean,
    val lastMessage: String?,
    val createdWhen: String?,
    val ownerId: Int?,
    val messageDraft: String?,
) {
    companion object {
        /**
         * Copies each entity field one for one. The draft does not come from the entity but from
         * the caller, so messageDraft is null unless the caller passes one.
         */
        fun map(
            threadEntity: SecureMessagingThreadEntity,
            messageDraft: String?,
        ): SecureMessagingThread {
            return SecureMessagingThread(
                threadId = threadEntity.threadId,
                subject = threadEntity.subject,
                lastReplyDateString = threadEntity.lastReplyDateString,
                lastReplyName = threadEntity.lastReplyName,
                hasCall = threadEntity.hasCall,
                isNew = threadEntity.isNew,
                lastMessage = threadEntity.lastMessage,
                createdWhen = threadEntity.createdWhen,
                ownerId = threadEntity.ownerId,
                messageDraft = messageDraft
            )
        }
    }
}
