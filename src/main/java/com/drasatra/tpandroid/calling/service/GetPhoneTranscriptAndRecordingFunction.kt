/*
 * Combines three results (the transcript, its transcription status and the recording URL) into one
 * PhoneCall. It adds the item id and the call log's thread id, both captured at construction.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.PhoneCall
import com.drasatra.tpandroid.calling.models.PhoneCallTranscribedStatus
import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.service.response.GetCallLogResponse

import io.reactivex.rxjava3.functions.Function3

class GetPhoneTranscriptAndRecordingFunction(
    private val callLog: GetCallLogResponse,
    private val itemId: Int
) :
    Function3<TPTranscript, PhoneCallTranscribedStatus, String, PhoneCall> {
    override fun apply(
        transcript: TPTranscript,
        status: PhoneCallTranscribedStatus,
        recordingUrl: String
    ): PhoneCall {
        // Only threadID is read from the stored call log; the three arguments are used as
        // received.
        return PhoneCall(itemId, callLog.threadID, recordingUrl, transcript, status)
    }
}
