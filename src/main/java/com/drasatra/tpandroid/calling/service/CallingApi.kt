/*
 * Declares the Retrofit endpoints the calling feature uses for terms of service, calling setup and
 * settings, video rooms, call lists, recordings, transcripts, status updates, email reports and
 * action logging. Every method takes the header map first and returns an RxJava Single, so
 * Retrofit sends the request only when a caller subscribes, and each subscription sends a fresh
 * request. All but two paths come from CallingApiConstants, and callers supply the query keys and
 * values in the maps they pass.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.request.CreateRoomRequest
import com.drasatra.tpandroid.calling.service.request.LogActionRequest
import com.drasatra.tpandroid.calling.service.request.SendCallLogEmailRequest
import com.drasatra.tpandroid.calling.service.request.StartPhoneCallRequest
import com.drasatra.tpandroid.calling.service.response.CallingSetupResponse
import com.drasatra.tpandroid.calling.service.response.CompleteRoomResponse
import com.drasatra.tpandroid.calling.service.response.CreateRoomResponse
import com.drasatra.tpandroid.calling.service.response.GetCallLogRecordingInfoResponse
import com.drasatra.tpandroid.calling.service.response.GetCallLogResponse
import com.drasatra.tpandroid.calling.service.response.GetPhoneCallsResponse
import com.drasatra.tpandroid.calling.service.response.GetVideoCallStatusResponse
import com.drasatra.tpandroid.calling.service.response.JoinRoomResponse
import com.drasatra.tpandroid.calling.service.response.LogActionResponse
import com.drasatra.tpandroid.calling.service.response.UpdateVideoCallStatusResponse
import com.drasatra.tpandroid.calling.service.response.UserMobilePhoneInfoResponse
import com.drasatra.tpandroid.calling.service.response.VideoCallRecordingResponse
import com.drasatra.tpandroid.calling.service.response.VideoCallResponse
import com.drasatra.tpandroid.calling.service.response.VideoCallTranscriptResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.UnseenVoicemailResponse
import com.drasatra.tpandroid.settings.service.response.AllowsVideoCallsResponse
import com.drasatra.tpandroid.settings.service.response.GetCoparentCallingSettingsResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime and resolves each relative path against the base
 * URL of the Retrofit instance that creates it. When a Single's type is a plain body, a non-2xx
 * reply makes that Single fail with an HttpException.
 */
interface CallingApi {

    /**
     * Int query values are turned into strings and URL-encoded, because encoded defaults to false.
     */
    @GET(CallingApiConstants.GetLatestTermsOfService)
    fun getVideoCallingTermsOfService(@HeaderMap headers: PublicHeaders, @QueryMap queryMap: Map<String, Int>): Single<TermsOfServiceResponse>

    @GET(CallingApiConstants.HasUserAcceptedLatest)
    fun hasAcceptedVideoCallingTos(@HeaderMap headers: PublicHeaders, @QueryMap queryMap: Map<String, Int>): Single<GetTermsOfServiceResponse>

    /**
     * The reply is wrapped in Response so the caller gets the status code and the raw body; unlike
     * the other methods here, a non-2xx status arrives as a successful emission rather than an
     * error.
     */
    @PUT(CallingApiConstants.AcceptTermsOfService)
    fun acceptVideoCallingTermsOfService(@HeaderMap headers: PublicHeaders, @QueryMap queryMap: Map<String, Int>): Single<Response<ResponseBody>>

    /**
     * The body is converted straight to an Int, with no BaseResponse wrapper.
     */
    @GET(CallingApiConstants.GetCompleteCallingBalance)
    fun getCallingBalance(@HeaderMap headers: PublicHeaders): Single<Int>

    @GET(CallingApiConstants.GetHasCompleteCallingSetup)
    fun hasCompleteCallingSetup(@HeaderMap headers: PublicHeaders): Single<CallingSetupResponse>

    @GET(CallingApiConstants.GetUserMobilePhoneInfo)
    fun getUserMobilePhoneInfo(@HeaderMap headers: PublicHeaders): Single<UserMobilePhoneInfoResponse>

    @GET(CallingApiConstants.GetCoparentCallingSettings)
    fun getCoparentCallingSettings(@HeaderMap headers: PublicHeaders): Single<GetCoparentCallingSettingsResponse>

    /**
     * The Retrofit converter serializes the request object as the POST body.
     */
    @POST(CallingApiConstants.CreateRoom)
    fun createRoom(@HeaderMap headers: PublicHeaders, @Body request: CreateRoomRequest?): Single<CreateRoomResponse>

    /**
     * With encoded = false, Retrofit percent-encodes both keys and values, so callers pass raw
     * strings; values that are already encoded would be encoded twice.
     */
    @GET(CallingApiConstants.JoinRoom)
    fun joinRoom(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<JoinRoomResponse>

    @GET(CallingApiConstants.CompleteRoom)
    fun completeRoom(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<CompleteRoomResponse>

    @GET(CallingApiConstants.GetCallList)
    fun getCallList(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<GetPhoneCallsResponse>

    @GET(CallingApiConstants.GetUnseenVoicemailCount)
    fun getUnseenVoicemailCount(@HeaderMap headers: PublicHeaders): Single<UnseenVoicemailResponse>

    @GET(CallingApiConstants.GetActiveVideoCall)
    fun getActiveVideoCall(@HeaderMap headers: PublicHeaders): Single<BaseResponse<VideoCallResponse>>

    @GET(CallingApiConstants.GetVideoCall)
    fun getVideoCall(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<VideoCallResponse>>

    @GET(CallingApiConstants.GetVideoCallRecording)
    fun getVideoCallRecording(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<VideoCallRecordingResponse>>

    /**
     * The voicemail lookups return the same VideoCallResponse and VideoCallRecordingResponse types
     * as the video call lookups and differ only in path.
     */
    @GET(CallingApiConstants.GetVideoVoicemail)
    fun getVideoVoicemail(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<VideoCallResponse>>

    @GET(CallingApiConstants.GetVideoVoicemailRecording)
    fun getVideoVoicemailRecording(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<VideoCallRecordingResponse>>

    /**
     * Transcripts arrive as a list of segments inside BaseResponse; an empty list still completes
     * successfully rather than as an error.
     */
    @GET(CallingApiConstants.GetVideoCallTranscript)
    fun getVideoCallTranscript(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<List<VideoCallTranscriptResponse>>>

    @GET(CallingApiConstants.GetVideoVoicemailTranscript)
    fun getVideoVoicemailTranscript(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<List<VideoCallTranscriptResponse>>>

    /**
     * Shares UpdateVideoCallStatusResponse with updateVoicemailStatus; the two differ only in
     * path.
     */
    @GET(CallingApiConstants.UpdateVideoCallStatus)
    fun updateVideoCallStatus(@HeaderMap headers: PublicHeaders, @QueryMap queryParams: Map<String, Int>): Single<UpdateVideoCallStatusResponse>

    @GET(CallingApiConstants.UpdateVoicemailStatus)
    fun updateVoicemailStatus(@HeaderMap headers: PublicHeaders, @QueryMap queryParams: Map<String, Int>): Single<UpdateVideoCallStatusResponse>

    @GET(CallingApiConstants.GetVideoCallStatus)
    fun getVideoCallStatus(@HeaderMap headers: PublicHeaders, @QueryMap queryParams: Map<String, Int>): Single<GetVideoCallStatusResponse>

    /**
     * Both URL lookups return the URL text as the BaseResponse payload, but they sit under
     * different path prefixes, VideoCalling and CallLog.
     */
    @GET(CallingApiConstants.GetRecordingUrl)
    fun getRecordingUrl(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<String>>

    @GET(CallingApiConstants.GetRecordingSasUrl)
    fun getRecordingSasUrl(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<String>>

    /**
     * These two paths are literal strings rather than CallingApiConstants entries, so changing a
     * route there does not change them.
     */
    @GET("MyAccount/GetAllowCallsFromOtherUser")
    fun allowsPhoneCalls(@HeaderMap headers: PublicHeaders): Single<Boolean>

    @GET("Calling/GetAllowsVideoCalls")
    fun allowsVideoCalls(@HeaderMap headers: PublicHeaders): Single<AllowsVideoCallsResponse>

    /**
     * The call log comes back unwrapped, while the recording info below comes inside BaseResponse.
     */
    @GET(CallingApiConstants.GetCallLog)
    fun getCallLog(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<GetCallLogResponse>

    @GET(CallingApiConstants.GetCallLogRecordingInfo)
    fun getCallLogRecordingInfo(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<GetCallLogRecordingInfoResponse>>

    @GET(CallingApiConstants.GetTranscriptSegments)
    fun getCallTranscript(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<BaseResponse<List<VideoCallTranscriptResponse>>>

    /**
     * The job status is returned as a bare String body with no wrapper.
     */
    @GET(CallingApiConstants.GetTranscriptJobStatus)
    fun getPhoneCallTranscriptJobStatus(@HeaderMap headers: PublicHeaders, @QueryMap(encoded = false) queryParams: Map<String, String>): Single<String>

    /**
     * Session has no section prefix, so it resolves directly under the base URL; the payload is a
     * String inside BaseResponse.
     */
    @POST(CallingApiConstants.Session)
    fun startPhoneCall(
        @HeaderMap headers: PublicHeaders,
        @Body request: StartPhoneCallRequest
    ): Single<BaseResponse<String>>

    /**
     * The three report endpoints take the same SendCallLogEmailRequest and differ only in path.
     */
    @POST(CallingApiConstants.SendVideoCallReport)
    fun sendVideoCallEmailReport(@HeaderMap headers: PublicHeaders, @Body request: SendCallLogEmailRequest): Single<BaseResponse<Boolean>>

    @POST(CallingApiConstants.SendPhoneCallReport)
    fun sendPhoneCallEmailReport(@HeaderMap headers: PublicHeaders, @Body request: SendCallLogEmailRequest): Single<BaseResponse<Boolean>>

    @POST(CallingApiConstants.SendVoicemailReport)
    fun sendVoicemailEmailReport(@HeaderMap headers: PublicHeaders, @Body request: SendCallLogEmailRequest): Single<BaseResponse<Boolean>>

    @POST(CallingApiConstants.LogAction)
    fun logAction(@HeaderMap headers: PublicHeaders, @Body request: LogActionRequest?): Single<LogActionResponse>

}
