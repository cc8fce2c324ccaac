/*
 * Turns calling-related network responses into app models such as VideoCall, RoomSettings,
 * VideoCallRecording, TPTranscript and AccountableCallEntity. Every mapper is a stateless function
 * on the companion object, so callers can invoke any of them in any order. Many first call the
 * response's checkForErrors, so a failed response is thrown before any field is read. Others
 * inspect the payload directly and throw TPApiException with code 0 when required fields are
 * missing. A few instead return placeholder objects (id -1, or a default AccountableCallEntity)
 * when the payload is absent.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.calling.constants.CallDirection
import com.drasatra.tpandroid.calling.models.CallingSetup
import com.drasatra.tpandroid.calling.models.MobilePhoneInfo
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.models.RoomType
import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.models.TranscriptSegment
import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.models.VideoCallRecording
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.UnseenVoicemailResponse
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity
import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.settings.service.response.GetCoparentCallingSettingsResponse
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import java.time.LocalDateTime

class CallingResponseMapper {

    companion object {
        /**
         * A null value yields a placeholder VideoCall with itemId and threadId of -1. A value that
         * lacks itemID is treated as malformed and throws. This mapper does not call
         * checkForErrors, and it is the only VideoCall mapper that fills in status.
         */
        fun getActiveCall(response: BaseResponse<VideoCallResponse>): VideoCall {
            response.value?.let { videoCallResponse ->
                val threadID = videoCallResponse.threadID
                val callId = videoCallResponse.itemID
                val status = VideoCallStatus.from(videoCallResponse.status)

                if (callId != null) {
                    return VideoCall(
                        itemId = callId,
                        threadId = threadID,
                        status = status
                    )
                } else {
                    // strange response without a callID
                    throw TPApiException(0, "Unable to parse for active video call")
                }
            }
            // Reached only when response.value is null; callers can detect "no active call" by the
            // -1 ids.
            return VideoCall(
                itemId = -1,
                threadId = -1,
            )
        }

        /**
         * Calls checkForErrors first, then maps each returned call into one entity; a null calls
         * list gives an empty result. userId is compared with toUserID to flag voicemails
         * addressed to this user.
         */
        fun getCallList(response: GetPhoneCallsResponse, userId: Int?): List<AccountableCallEntity> {
            val calls: MutableList<AccountableCallEntity> = mutableListOf()

            response.checkForErrors()

            response.calls?.forEach { call ->
                val callType = CallType.from(call.callType)
                // The status string is converted to a VideoCallStatus only for VIDEO calls, so for
                // other types this stays null.
                var videoCallStatus: VideoCallStatus? = null
                if (callType == CallType.VIDEO)
                    videoCallStatus = VideoCallStatus.from(call.status?.toInt())

                // isMissedCall is set true when the status is null or empty, or when a video
                // call's status maps to a non-null VideoCallStatus. For example, a phone call with
                // status "" counts as missed.
                val callInProgress = call.status.isNullOrEmpty() || videoCallStatus != null
                // For example, a VOICEMAIL with toUserID equal to userId and viewedWhen "x" gives
                // true; a null or empty viewedWhen gives false.
                val isUnheard =
                    callType == CallType.VOICEMAIL && call.toUserID == userId && (call.viewedWhen?.isNotEmpty() == true)

                calls.add(
                    element = AccountableCallEntity(
                        itemId = call.itemID,
                        callType = call.callType,
                        direction = call.direction,
                        caseId = call.caseID,
                        toUserId = call.toUserID,
                        threadId = call.threadID,
                        threadSubject = call.threadSubject,
                        createdWhen = call.createdWhen,
                        startTime = call.startTime,
                        endTime = call.endTime,
                        viewedWhen = call.viewedWhen,
                        status = call.status,
                        finalCallStatus = call.finalCallingStatus,
                        isMissedCall = callInProgress,
                        isUnseen = isUnheard,
                        missedVoiceMailRecording = call.missedVoiceMailRecording
                    )
                )
            }

            return calls
        }

        /**
         * threadId is not read from the response; it comes from the caller and defaults to null.
         * roomType is left at the RoomSettings default.
         */
        fun getRoomSettings(
            createRoomResponse: CreateRoomResponse,
            threadId: Int? = null,
            callType: CallType,
            minutesRemaining: Int,
        ): RoomSettings {
            createRoomResponse.checkForErrors()
            return RoomSettings(
                accessToken = createRoomResponse.accessToken,
                roomName = createRoomResponse.roomName,
                threadId = threadId,
                itemId = createRoomResponse.itemID,
                callType = callType,
                minutesRemaining = minutesRemaining
            )
        }

        /**
         * The item id is the callId passed in, not a field of the response. The room is always
         * marked as a Join room.
         */
        fun getJoinRoomSettings(
            joinRoomResponse: JoinRoomResponse,
            callId: Int,
            minutesRemaining: Int,
            ): RoomSettings {
            //check for exceptions
            joinRoomResponse.checkForErrors()

            //success
            return RoomSettings(
                accessToken = joinRoomResponse.accessToken,
                roomName = joinRoomResponse.roomName,
                itemId = callId,
                callType = CallType.VIDEO, /*assume .video*/
                roomType = RoomType.Join,
                minutesRemaining = minutesRemaining
            )
        }

        /**
         * Throws through checkForErrors when success is false; otherwise it copies the single
         * flag.
         */
        fun getHasCompleteCallingSetupResponse(response: CallingSetupResponse): CallingSetup {
            response.checkForErrors()

            return CallingSetup(
                hasCompleteCallingSetup = response.hasCompleteCallingSetup
            )
        }

        fun getCoparentCallSettings(response: GetCoparentCallingSettingsResponse): CallSettings {
            response.checkForErrors()
            return CallSettings(
                allowPhoneCalls = response.allowsPhoneCalls,
                allowVideoCalls = response.allowsVideoCalls
            )
        }

        /**
         * No error check is made here. Each flag compared with true becomes false when it is null
         * or false, so the model never holds a null flag.
         */
        fun getUserMobilePhoneInfo(response: UserMobilePhoneInfoResponse): MobilePhoneInfo {
            return MobilePhoneInfo(
                phoneNumber = response.userMobilePhone,
                isVerified = response.isUserMobilePhoneVerified == true,
                allowsCallsInbound = response.allowCallsFromMatchedUser == true,
                allowsVideoCalls = response.allowsVideoCalls == true
            )
        }

        /**
         * Same null and missing-id handling as getActiveCall, but the status is left at the
         * VideoCall default.
         */
        fun getVideoCall(response: BaseResponse<VideoCallResponse>): VideoCall {
            response.value?.let { videoCallResponse ->
                videoCallResponse.itemID?.let { callId ->
                    return VideoCall(
                        itemId = callId,
                        threadId = videoCallResponse.threadID
                    )
                } ?: run {
                    // strange response without a callID
                    throw TPApiException(0, "Unable to parse for active video call")
                }
            }
            return VideoCall(
                itemId = -1,
                threadId = -1,
            )
        }

        /**
         * The error check runs before the value is read. A missing value throws "No
         * VideoCallRecordingResponse found", while a value with missing fields throws the parse
         * error further down.
         */
        fun getVideoCallRecording(response: BaseResponse<VideoCallRecordingResponse>): VideoCallRecording {
            response.checkForErrors()

            val videoCallRecording = (response.value
                ?: throw TPApiException(0, "No VideoCallRecordingResponse found")).let { videoCallRecordingResponse ->
                val callRecordingId = videoCallRecordingResponse.itemID
                // videoCallID takes priority over videoVoicemailID, so the same model can describe
                // a recording of either a video call or a video voicemail.
                val callId: Int? =
                    videoCallRecordingResponse.videoCallID
                        ?: videoCallRecordingResponse.videoVoicemailID
                val channel = videoCallRecordingResponse.channel
                val createdWhen = videoCallRecordingResponse.createdWhen

                // All four fields must be present. If any is null, the let returns null and the
                // elvis below throws.
                return@let if (
                    callRecordingId != null
                    && callId != null
                    && channel != null
                    && createdWhen != null
                ) {
                    VideoCallRecording(
                        itemId = callRecordingId,
                        videoCallId = callId,
                        channel = channel,
                        transcriptInProcess = isTranscriptProcessing(
                            videoCallRecordingResponse.transcriptCreatedDate,
                            createdWhen
                        ),
                        isTwilioVideo = videoCallRecordingResponse.isTwilioVideo ?: false
                    )
                } else {
                    null
                }
            }

            // The throwing elvis guarantees the value is non-null at the return below.
            videoCallRecording
                ?: throw (TPApiException(0, "Unable to parse VideoCallRecordingResponse"))

            return videoCallRecording
        }

        /**
         * True while no transcript date exists and the current UTC time is within the hour
         * interval of createdDate. createdDate must be an ISO-8601 local date-time without an
         * offset; otherwise LocalDateTime.parse throws DateTimeParseException.
         */
        private fun isTranscriptProcessing(
            transcriptCreatedDate: String?,
            createdDate: String
        ): Boolean {
            // Because && short-circuits, createdDate is parsed only when no transcript date
            // exists. A recording that already has a transcript therefore never reaches
            // LocalDateTime.parse.
            return transcriptCreatedDate == null
                    && DateTimeUtils.isCurrentUTCTimeWithinHourIntervalOfEventTime(LocalDateTime.parse(createdDate))
        }

        /**
         * Only a null value throws; the response's error fields are not checked.
         */
        fun getUserHasAcceptedVideoCallingTos(response: GetTermsOfServiceResponse): Boolean {
            return response.value
                ?: throw (
                        TPApiException(0, "Unable to retrieve response for userHasAcceptedVideoCallingTos")
                        )
        }

        /**
         * The run block returns null unless both the HTML and the item id are present, and the
         * elvis then turns that null into a TPApiException.
         */
        fun getVideoCallingTermsOfService(response: TermsOfServiceResponse): TPTermsOfService {
            return response.run {
                if (termsOfServiceHtml != null && itemID != null) {
                    TPTermsOfService(
                        text = termsOfServiceHtml,
                        itemId = itemID
                    )
                } else {
                    null
                }
            } ?: throw TPApiException(0, "Unable to retrieve video calling terms of service")
        }

        /**
         * A null value produces an empty transcript. Entries with a null userID are skipped by the
         * fold. For example, three entries where one lacks userID give two segments, in their
         * original order.
         */
        fun getVideoCallTranscript(response: BaseResponse<List<VideoCallTranscriptResponse>>): TPTranscript {
            return TPTranscript(
                response.value?.let { responses ->
                    responses.fold(mutableListOf<TranscriptSegment>()) { segments, response ->
                        if (response.userID != null) {
                            segments.add(
                                element = getSegment(response)
                            )
                        }
                        segments
                    }
                } ?: listOf()
            )
        }

        /**
         * Null fields fall back to an empty string, false or 0.0f, so every segment is fully
         * populated.
         */
        private fun getSegment(response: VideoCallTranscriptResponse): TranscriptSegment {
            return TranscriptSegment(
                speakerName = response.speakerName ?: "",
                isStart = response.isStart ?: false,
                timestamp = response.ts ?: 0.0f,
                userId = response.userID ?: 0,
                text = response.segmentText ?: ""
            )
        }

        /**
         * checkForErrors runs before the count is read, so a failed response throws rather than
         * returning a count.
         */
        fun getUnseenVoicemailCount(
            unseenVoicemailResponse: UnseenVoicemailResponse
        ): Int {
            unseenVoicemailResponse.checkForErrors()

            return unseenVoicemailResponse.unseenVoicemailCount
        }

        /**
         * The raw status is passed to VideoCallStatus.from without any error check.
         */
        fun getVideoCallStatus(response: GetVideoCallStatusResponse): VideoCallStatus {
            return VideoCallStatus.from(response.status)
        }

        /**
         * Builds a PHONE entity from a call-log response. The direction is INCOMING when toUserId
         * equals userId, otherwise OUTGOING. createdWhen and viewedWhen are set to empty strings,
         * and a null finalCallStatus becomes 0.
         */
        fun callLogToTPCall(callResponse: GetCallLogResponse, userId: Int, threadSubject: String?): AccountableCallEntity {
            //Identify if call log has direction to user or outgoing
            val callDirection =  if(callResponse.toUserId == userId){
                CallDirection.INCOMING.direction
            }else{
                CallDirection.OUTGOING.direction
            }

            // A status with visible text, such as "completed", gives isMissedCall false. A null,
            // empty or blank status gives isMissedCall true.
            val isUnHeard = callResponse.status?.isNotBlank() == true
            val response: AccountableCallEntity = AccountableCallEntity(
                itemId = callResponse.itemID,
                callType = CallType.PHONE.callType,
                direction = callDirection,
                caseId = callResponse.caseId,
                toUserId = callResponse.toUserId,
                threadId = callResponse.threadID,
                threadSubject = threadSubject,
                createdWhen = "",
                startTime = callResponse.startTime,
                endTime = callResponse.endTime,
                viewedWhen = "",
                status = callResponse.status,
                finalCallStatus = callResponse.finalCallStatus ?: 0,
                isMissedCall = isUnHeard.not(),
                isUnseen = false,
                missedVoiceMailRecording = null
            )
            return response
        }

        /**
         * Builds a VIDEO entity, choosing the direction the same way as callLogToTPCall. The
         * numeric status fills both status (as text) and finalCallStatus. When the response value
         * is null, a default AccountableCallEntity is returned instead of throwing.
         */
        fun videoCallToTPCall(baseResponse: BaseResponse<VideoCallResponse>, userId: Int, threadSubject: String?): AccountableCallEntity {
            //Identify if call log has direction to user or outgoing
            val response: AccountableCallEntity? = baseResponse.value?.let {
                val callDirection = if (it.toUserID == userId) {
                    CallDirection.INCOMING.direction
                } else CallDirection.OUTGOING.direction

                // A null status is what marks the video call as missed.
                val isHeard = it.status == null

                AccountableCallEntity(
                    itemId = it.itemID,
                    callType = CallType.VIDEO.callType,
                    direction = callDirection,
                    caseId = it.caseID,
                    toUserId = it.toUserID,
                    threadId = it.threadID,
                    threadSubject = threadSubject,
                    createdWhen = it.createdWhen,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    viewedWhen = it.viewedWhen,
                    status = it.status?.toString(),
                    finalCallStatus = it.status,
                    isMissedCall = isHeard,
                    isUnseen = false,
                    missedVoiceMailRecording = null
                )
            }
            response?.let { return it }
            return AccountableCallEntity()
        }

        /**
         * Mirrors videoCallToTPCall but with the VOICEMAIL type, and it also sets isUnseen. A null
         * response value again yields a default AccountableCallEntity.
         */
        fun voicemailToTPCall(baseResponse: BaseResponse<VideoCallResponse>, userId: Int, threadSubject: String?): AccountableCallEntity {
            //Identify if call log has direction to user or outgoing
            val response: AccountableCallEntity? = baseResponse.value?.let {
                val callDirection = if (it.toUserID == userId) {
                    CallDirection.INCOMING.direction
                } else CallDirection.OUTGOING.direction
                AccountableCallEntity(
                    itemId = it.itemID,
                    callType = CallType.VOICEMAIL.callType,
                    direction = callDirection,
                    caseId = it.caseID,
                    toUserId = it.toUserID,
                    threadId = it.threadID,
                    threadSubject = threadSubject,
                    createdWhen = it.createdWhen,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    viewedWhen = it.viewedWhen,
                    status = it.status?.toString(),
                    finalCallStatus = it.status,
                    // if status is null, then the call is heard
                    isMissedCall = it.status == null,
                    // only voicemails to this user that have a viewed date
                    isUnseen = (it.toUserID == userId) && (it.viewedWhen?.isNotEmpty()  == true),
                    missedVoiceMailRecording = null
                )
            }
            response?.let { return it }
            return AccountableCallEntity()
        }
    }

}
