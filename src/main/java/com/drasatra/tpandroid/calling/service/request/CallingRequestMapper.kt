/*
 * Builds the query maps and request bodies for the calling network requests, turning typed inputs
 * such as CallType, VideoCallStatus, VideoCallAction and the terms-of-service kind into the raw
 * string or integer values the requests carry. Every builder sits in the companion object and
 * keeps no shared state, so they can be called in any order. Each call returns a new map or
 * request object.
 */
package com.drasatra.tpandroid.calling.service.request

import com.drasatra.tpandroid.calling.models.VideoCallAction
import com.drasatra.tpandroid.core.networking.models.TermsOfServiceType
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus

class CallingRequestMapper {

    companion object {

        //region Query Maps

        fun getCallListQueryMap(pageNumber: Int = DEFAULT_PAGE, filter: Int, searchTerm: String? = null): Map<String, String> {
            // The map is mutable so the optional search term can be added afterwards, but it is
            // returned as a read-only Map.
            val queryMap = mutableMapOf("PageNumber" to pageNumber.toString(), "Filter" to filter.toString())
            // A null search term leaves the SearchTerm key out entirely rather than sending it
            // with an empty value.
            searchTerm?.let { queryMap["SearchTerm"] = it }

            return queryMap
        }

        fun getCallTranscriptJobStatusQueryMap(recordingSid: String): Map<String, String> {
            return mapOf("recordingSid" to recordingSid)
        }

        fun getCallLogQueryMap(callLogItemId: Int): Map<String, String> {
            return mapOf("CallLogItemID" to callLogItemId.toString())
        }

        /**
         * Both values are sent as text: Type holds the callType number of the given CallType, not
         * its name.
         */
        fun getCompleteRoomHeaderMap(callType: CallType, itemId: Int): Map<String, String> {
            return mapOf(
                "ItemID" to itemId.toString(),
                "Type" to callType.callType.toString()
            )
        }

        fun getJoinCallQueryMap(itemId: Int): Map<String, String> {
            return mapOf("JoinVideoCallItemID" to itemId.toString())
        }

        fun getRecordingUrlQueryMap(channel: String): Map<String, String> {
            return mapOf("Channel" to channel)
        }

        fun getVideoCallQueryMap(itemId: Int): Map<String, String> {
            return mapOf("ItemID" to itemId.toString())
        }

        /**
         * From here on, most builders return Int-valued maps instead of strings. This one takes no
         * input and always sends the MobileAppCalling type as tosType.
         */
        fun getAcceptVideoCallingTermsOfServiceQueryMap(): Map<String, Int> {
            return mapOf("tosType" to TermsOfServiceType.MobileAppCalling.type)
        }

        /**
         * The argument is sent unchanged as termsOfServiceID.
         */
        fun acceptVideoCallingTermsOfServiceQueryMap(itemId: Int): Map<String, Int> {
            return mapOf("termsOfServiceID" to itemId)
        }

        fun getSendCallLogEmailRequest(itemId: Int, emailAddress: String, includeTranscripts: Boolean): SendCallLogEmailRequest {
            return SendCallLogEmailRequest(itemId, emailAddress, includeTranscripts)
        }

        fun getUpdateVideoCallStatusQueryMap(status: VideoCallStatus, videoCallId: Int): Map<String, Int> {
            return mapOf("newStatus" to status.status, "videoCallId" to videoCallId)
        }

        /**
         * This has the same shape as the video call status map above. The only difference is the
         * ID key, voicemailId instead of videoCallId, and it still takes a VideoCallStatus.
         */
        fun getUpdateVoicemailStatusQueryMap(status: VideoCallStatus, voicemailId: Int): Map<String, Int> {
            return mapOf("newStatus" to status.status, "voicemailId" to voicemailId)
        }

        fun getLogActionRequestBody(itemId: Int, callType: CallType, action: VideoCallAction): LogActionRequest {
            // The action supplies two values: its number becomes the action field and its name
            // fills the nullable data field.
            return LogActionRequest(itemId, callType.callType, action.action, action.name)
        }

        /**
         * This uses the same ItemID key as getVideoCallQueryMap, but keeps the value as an Int
         * instead of converting it to text.
         */
        fun getVideoCallStatusQueryMap(videoCallId: Int): Map<String, Int> {
            return mapOf("ItemID" to videoCallId)
        }

        //endregion

        private const val DEFAULT_PAGE = 0
    }
}
