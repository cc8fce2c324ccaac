/*
 * An immutable call record built from a stored AccountableCallEntity through map, which keeps the
 * entity's raw integer codes and string timestamps unchanged.
 */
package com.drasatra.tpandroid.calling.models

import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity

/**
 * direction and finalCallStatus hold raw integers; CallDirection.from and FinalCallStatus.from
 * turn them into enums, and unmatched values become UNKNOWN.
 */
data class AccountableCall(
    val itemId: Int,
    val callType: Int,
    val direction: Int,
    val caseId: Int,
    val toUserId: Int,
    val threadId: Int?,
    val threadSubject: String,
    val createdWhen: String,
    val startTime: String,
    val endTime: String?,
    val viewedWhen: String?,
    val status: String,
    val finalCallStatus: Int,
    val isMissedCall: Boolean,
    val isUnseen: Boolean,
    val missedVoiceMailRecording: Boolean
) {
    companion object {
        /**
         * Assigns each entity field to the property with the same name; no value is converted or
         * checked.
         */
        fun map(entity: AccountableCallEntity): AccountableCall {
            return AccountableCall(
                itemId = entity.itemId,
                callType = entity.callType,
                direction = entity.direction,
                caseId = entity.caseId,
                toUserId = entity.toUserId,
                threadId = entity.threadId,
                threadSubject = entity.threadSubject,
                createdWhen = entity.createdWhen,
                startTime = entity.startTime,
                endTime = entity.endTime,
                viewedWhen = entity.viewedWhen,
                status = entity.status,
                finalCallStatus = entity.finalCallStatus,
                isMissedCall = entity.isMissedCall,
                isUnseen = entity.isUnseen,
                missedVoiceMailRecording = entity.missedVoiceMailRecording
            )
        }
    }
}
