/*
 * Combines conversation data from a network response and a cached database entity into one
 * ConversationEntity, and turns that entity into a SingleConversationDataOutcome. The public entry
 * point returns the cached entity, builds a new entity from the response, or merges the two,
 * depending on which inputs are present. In a merge, response fields win whenever they hold a
 * usable value. Last-reply names are looked up through account info in SharedPrefs, which is why
 * the conversion functions suspend. ISO 8601 strings become UTC milliseconds on the way in and
 * turn back into ISO 8601 on the way out.
 */
package com.drasatra.tpandroid.core.messaging.mapper

import com.drasatra.mobile.core.db.data.entity.ConversationEntity
import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import com.drasatra.tpandroid.core.messaging.repository.model.SingleConversationDataOutcome
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import javax.inject.Inject

/**
 * Handles mapping of shared data to DTOs meant to be used in shared data layers
 */
class SharedMessagingDataMapper @Inject constructor(
    private val sharedPrefs: SharedPrefs,
) {
    /**
     * Converts [ConversationResponse] to [ConversationEntity]
     * Will attempt to find name for lastReplyUserId
     * @return a valid [ConversationEntity] derived from [networkFirstConversationResponse] or [databaseFirstConversationEntity]
     * or null if both inputs are null
     */
    suspend fun toSecureMessagingThreadEntity(
        networkFirstConversationResponse: ConversationResponse?,
        databaseFirstConversationEntity: ConversationEntity?,
    ): ConversationEntity? {
        // The branch order matters: the first case catches the case where both inputs are null, so
        // the !! in the second branch only runs when the entity is non-null.
        return when {
            networkFirstConversationResponse == null && databaseFirstConversationEntity == null -> null
            networkFirstConversationResponse == null -> databaseFirstConversationEntity!!
            // The smart cast to a non-null response picks the private single-argument overload,
            // not this function.
            databaseFirstConversationEntity == null -> toSecureMessagingThreadEntity(networkFirstConversationResponse)
            else -> mergeConversationResponseWithEntity(networkFirstConversationResponse, databaseFirstConversationEntity)
        }
    }

    /**
     * Builds an entity from the response alone; a null subject or an unresolved last-reply name
     * becomes an empty string, not null.
     */
    private suspend fun toSecureMessagingThreadEntity(response: ConversationResponse): ConversationEntity =
        ConversationEntity(
            threadId = response.threadID,
            subject = response.subject ?: "",
            lastReplyDateUtcMs = TimeConverter.iso8601ToUTCMs(response.lastReplyDate),
            lastReplyName = getNameForUserId(response.lastReplyUserID) ?: "",
            hasCall = response.hasCall,
            isNew = response.isNew,
            lastMessage = response.lastReplyPreview,
            createdUtcMs = TimeConverter.iso8601ToUTCMs(response.createDate),
            ownerId = response.ownerUserID,
        )

    /**
     * Returns null when no account info is stored or userId is null; otherwise the lookup itself
     * is left to the account info.
     */
    private suspend fun getNameForUserId(userId: Int?): String? {
        return sharedPrefs.getAccountInfo()?.let { accountInfo -> userId?.let { accountInfo.getNameForUserId(it) } }
    }

    /**
     * Goes field by field, and the response wins unless its string is blank or its id is zero or
     * negative. For example, a response threadId of 0 with an entity threadId of 42 keeps 42, and
     * a subject of "  " falls back to the entity's subject. hasCall and isNew always come from the
     * response.
     */
    private suspend fun mergeConversationResponseWithEntity(
        response: ConversationResponse,
        entity: ConversationEntity
    ): ConversationEntity {
        val subject = response.subject?.takeUnless { it.isBlank() } ?: entity.subject
        // A blank date is never parsed, so the cached millisecond value is kept instead.
        val lastReplyDateUtcMs = response.lastReplyDate.takeUnless { it.isBlank() }?.let { TimeConverter.iso8601ToUTCMs(it) } ?: entity.lastReplyDateUtcMs
        // A lastReplyUserId of zero or less becomes null, so no lookup happens and the cached name
        // is kept; the cached name is also kept when the lookup finds no name.
        val lastReplyName = getNameForUserId(response.lastReplyUserID.takeUnless { it <= 0 }) ?: entity.lastReplyName
        val lastMessage = response.lastReplyPreview?.takeUnless { it.isBlank() } ?: entity.lastMessage
        val createdUtcMs = response.createDate.takeUnless { it.isBlank() }?.let { TimeConverter.iso8601ToUTCMs(it) } ?: entity.createdUtcMs
        return ConversationEntity(
            threadId = response.threadID.takeUnless { it <= 0 } ?: entity.threadId,
            subject = subject,
            lastReplyDateUtcMs = lastReplyDateUtcMs,
            lastReplyName = lastReplyName,
            hasCall = response.hasCall,
            isNew = response.isNew,
            lastMessage = lastMessage,
            createdUtcMs = createdUtcMs,
            ownerId = response.ownerUserID.takeUnless { it <= 0 } ?: entity.ownerId,
        )
    }

    /**
     * A null entity maps to ThreadDoesNotExist; a null createdUtcMs stays null in createdWhen
     * rather than being formatted.
     */
    fun toSingleConversationDataOutcome(entity: ConversationEntity?): SingleConversationDataOutcome {
        entity ?: return SingleConversationDataOutcome.ThreadDoesNotExist
        return SingleConversationDataOutcome.Success(
            threadId = entity.threadId,
            subject = entity.subject,
            lastReplyDate = TimeConverter.utcMsToIso8601(entity.lastReplyDateUtcMs),
            lastReplyName = entity.lastReplyName,
            hasCall = entity.hasCall,
            isNew = entity.isNew,
            lastMessage = entity.lastMessage,
            createdWhen = entity.createdUtcMs?.let { TimeConverter.utcMsToIso8601(it) },
            ownerId = entity.ownerId,
        )
    }
}
