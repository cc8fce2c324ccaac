/*
 * Collects the relative endpoint paths and query parameter names that CallingApi uses. Each path
 * is built by putting a section name in front of an action, so GetVideoCall becomes
 * VideoCalling/GetVideoCall. QueryParams holds the exact key strings sent on the wire.
 */
package com.drasatra.tpandroid.calling.service

class CallingApiConstants {
    /**
     * Every value is const so it can be used as a Retrofit annotation argument, which must be a
     * compile-time constant; string templates built only from const vals stay constant.
     */
    companion object {
        /**
         * The prefixes are private, so outside code sees only the finished paths.
         */
        private const val MyAccount = "MyAccount"
        private const val Calling = "Calling"
        private const val CallLog = "CallLog"
        private const val VideoCalling = "VideoCalling"
        private const val TermsOfService = "TermsOfService"

        // Terms Of Service
        const val GetLatestTermsOfService = "$TermsOfService/GetLatestToS"
        const val HasUserAcceptedLatest = "$TermsOfService/HasUserAcceptedLatest"
        const val AcceptTermsOfService = "$TermsOfService/AcceptTermsOfService"

        // My Account
        const val GetCompleteCallingBalance = "$MyAccount/GetCompleteCallingBalance"
        const val GetUserMobilePhoneInfo = "$MyAccount/GetUserMobilePhoneInfo"

        const val GetHasCompleteCallingSetup = "$Calling/GetHasCompleteCallingSetup"
        const val GetCoparentCallingSettings = "$Calling/GetCoparentCallingSettings"

        const val CreateRoom = "$VideoCalling/CreateRoom"
        const val JoinRoom = "$VideoCalling/JoinRoom"
        const val CompleteRoom = "$VideoCalling/CompleteRoom"
        const val GetCallList = "$Calling/GetCalls"
        const val GetUnseenVoicemailCount = "$VideoCalling/GetUnseenVoicemailCount"
        const val GetActiveVideoCall = "$VideoCalling/GetActiveVideoCall"
        const val GetVideoCall = "$VideoCalling/GetVideoCall"
        const val GetVideoCallRecording = "$VideoCalling/GetVideoCallRecording"
        const val GetVideoVoicemailRecording = "$VideoCalling/GetVideoVoicemailRecording"
        const val GetVideoCallTranscript = "$VideoCalling/GetVideoCallTranscript"
        const val GetVideoVoicemailTranscript = "$VideoCalling/GetVideoVoicemailTranscript"
        const val LogAction = "$VideoCalling/LogAction"
        const val UpdateVideoCallStatus = "$VideoCalling/UpdateVideoCallStatus"
        const val UpdateVoicemailStatus = "$VideoCalling/UpdateVoicemailStatus"
        const val GetVideoCallStatus = "$VideoCalling/GetVideoCallStatus"
        const val GetVideoVoicemail = "$VideoCalling/GetVideoVoicemail"

        const val GetRecordingUrl = "$VideoCalling/GetRecordingUrl"
        /**
         * The SAS URL lookup sits under CallLog, while the plain recording URL sits under
         * VideoCalling.
         */
        const val GetRecordingSasUrl = "$CallLog/GetRecordingSasUrl"
        const val GetCallLog = "$CallLog/GetCallLog"
        const val GetCallLogRecordingInfo = "$CallLog/GetCallLogRecordingInfo"
        const val GetTranscriptSegments = "$CallLog/GetTranscriptSegments"
        const val GetTranscriptJobStatus = "$CallLog/GetTranscriptJobStatus"
        /**
         * These four paths have no section prefix and resolve directly under the base URL.
         */
        const val Session = "Session"
        const val SendVideoCallReport = "SingleVideoCallReport"
        const val SendPhoneCallReport = "SingleCallReport"
        const val SendVoicemailReport = "SingleVoicemailReport"
    }

    // Query parameter constants
    class QueryParams {
        /**
         * QueryParams is nested rather than inner, so its constants are reached as
         * CallingApiConstants.QueryParams.ItemId without an instance.
         */
        companion object {
            const val Filter = "Filter"
            const val Type = "Type"
            const val SearchTerm = "SearchTerm"
            const val PageNumber = "PageNumber"
            /**
             * The key sent on the wire can differ in case from the constant name, as with ItemID
             * here; query keys are case-sensitive, so changing a value changes the parameter name
             * the server receives.
             */
            const val ItemId = "ItemID"
            const val RecordingSid = "recordingSid"
            const val JoinVideoCallItemId = "JoinVideoCallItemID"
            const val CallLogItemId = "CallLogItemID"
            const val VideoCallId = "videoCallId"
            const val VoicemailId = "voicemailId"
            const val Channel = "Channel"
            const val TermsOfServiceId = "termsOfServiceID"
            const val TermsOfServiceType = "tosType"
            const val NewStatus = "newStatus"
            const val ThreadId = "threadId"
        }
    }
}
