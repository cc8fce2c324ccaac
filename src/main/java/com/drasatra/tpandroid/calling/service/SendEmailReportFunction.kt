/*
 * Sends the stored email report request to the endpoint that matches callType and turns the reply
 * into a Boolean. Its shape fits flatMap on a Single of Boolean, and the incoming Boolean is
 * ignored. Each reply goes through its own result object, which reads a null value as false.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.request.SendCallLogEmailRequest
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.storage.constants.CallType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SendEmailReportFunction(
    private val callType: CallType,
    private val service: CallingService,
    private val headers: PublicHeaders,
    private val request: SendCallLogEmailRequest
) : Function<Boolean, SingleSource<out Boolean>> {

    override fun apply(it: Boolean): SingleSource<out Boolean> {
        return when (callType) {
            CallType.PHONE -> service.callingApi.sendPhoneCallEmailReport(headers, request)
                .map(PhoneCallEmailReportResult)
            CallType.VIDEO -> service.callingApi.sendVideoCallEmailReport(headers, request)
                .map(VideoCallEmailReportResult)
            CallType.VOICEMAIL -> service.callingApi.sendVoicemailEmailReport(headers, request)
                .map(VoicemailEmailReportResult)
            // UNKNOWN makes no network call and yields false, so the chain still receives a value.
            CallType.UNKNOWN -> Single.just(false)
        }
    }
}
