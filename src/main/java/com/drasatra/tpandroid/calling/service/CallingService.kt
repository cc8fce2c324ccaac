/*
 * Wraps a Retrofit calling API in RxJava Singles, Completables and a Flowable for calling
 * features: balance, video rooms, phone call logs, video voicemails, terms of service, email
 * reports and call status polling. Nearly every network method first subscribes to
 * networkService.isLoggedIn() and only then builds the request, with an API version header from
 * headerProvider, so no request is made until subscription and the login check succeeds. Response
 * handling goes to the function objects declared at the bottom of the class, and several of them
 * are handed this service itself. Composite reads such as getPhoneCall and getVideoCall chain a
 * base fetch with recording and transcript fetches and fall back to placeholders when those fail.
 * One getCall overload reads the local GlobalDao instead of the network.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.calling.models.CallingSetup
import com.drasatra.tpandroid.calling.models.MobilePhoneInfo
import com.drasatra.tpandroid.calling.models.PhoneCall
import com.drasatra.tpandroid.calling.models.PhoneCallTranscribedStatus
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.models.StartCallSettings
import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.models.VideoCallAction
import com.drasatra.tpandroid.calling.models.VideoCallRecording
import com.drasatra.tpandroid.calling.service.request.CallingRequestMapper
import com.drasatra.tpandroid.calling.service.request.CreateRoomRequest
import com.drasatra.tpandroid.calling.service.request.SendCallLogEmailRequest
import com.drasatra.tpandroid.calling.service.request.StartPhoneCallRequest
import com.drasatra.tpandroid.calling.service.response.GetCallLogRecordingInfoResponse
import com.drasatra.tpandroid.calling.service.response.GetCallLogResponse
import com.drasatra.tpandroid.calling.service.response.VideoCallResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.storage.GlobalDao
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity
import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.net.HttpURLConnection
import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

@Singleton
class CallingService @Inject constructor(
    internal val networkService: TPNetworkService,
    internal val globalDao: GlobalDao,
    internal val headerProvider: TPApiHeaderProvider,
    internal val prefs: SharedPrefs) {

    /**
     * Built once, at construction, from the shared Retrofit instance; Retrofit's create returns a
     * proxy that implements the CallingApi interface.
     */
    internal val callingApi = networkService.retrofit.create(CallingApi::class.java)
    internal val UnlimitedMinutes = 120
    /**
     * Plain mutable property on the shared instance, visible to every holder of it; it starts as
     * null.
     */
    var activeVideoCallRoomId: Int? = null
    /**
     * The response Single is returned as is with no mapping step; the V1 header selects the
     * endpoint version.
     */
    fun getCallingBalance(): Single<Int> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getCallingBalance(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
        }
    }

    /**
     * Uses the V2 header, and hasCompleteCallingSetupMapper turns the raw response into a
     * CallingSetup after the request succeeds.
     */
    fun getHasCompleteCallingSetup(): Single<CallingSetup> {
        return networkService.isLoggedIn().flatMap {
            callingApi.hasCompleteCallingSetup(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
        }.map(hasCompleteCallingSetupMapper)
    }

    /**
     * callType defaults to VIDEO, so callers that rely on the default must pass itemId by name.
     * CompleteRoomFunction turns the response into a Completable, so whether the Completable
     * completes or errors depends on that function.
     */
    fun completeRoom(callType: CallType = CallType.VIDEO, itemId: Int) : Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            callingApi.completeRoom(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                CallingRequestMapper.getCompleteRoomHeaderMap(callType, itemId))
                .flatMapCompletable(completeRoomMapper)
        }
    }

    /**
     * The request carries threadId (null by default) and type.callType. minutesRemaining is never
     * sent; it reaches CreateRoomFunction with threadId and type, so the RoomSettings combine
     * response data with these caller values.
     */
    fun createRoom(minutesRemaining: Int, threadId: Int? = null, type: CallType): Single<RoomSettings> {
        return networkService.isLoggedIn().flatMap {
            callingApi.createRoom(headerProvider.getBackendApiVersionHeader(ApiVersion.V4),
                CreateRoomRequest(threadId, type.callType))
                .map(createRoomMapper(threadId, type, minutesRemaining))
        }
    }

    /**
     * Calls getBackendApiVersionHeader with no argument, so the provider's default version is
     * used. joinRoom also relies on this method.
     */
    fun getActiveVideoCall() : Single<VideoCall> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getActiveVideoCall(headerProvider.getBackendApiVersionHeader()).map(activeVideoCallMapper)
        }
    }

    internal fun getCoparentCallingSettings() : Single<CallSettings> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getCoparentCallingSettings(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
                .map(coparentCallingSettingsMapper)
        }
    }

    /**
     * Unlike the other mappers here, AcceptVideoCallingTermsOfServiceFunction receives this
     * service along with the response.
     */
    fun acceptVideoCallingTermsOfService(itemId: Int): Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            callingApi.acceptVideoCallingTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                CallingRequestMapper.acceptVideoCallingTermsOfServiceQueryMap(itemId))
                .flatMapCompletable(acceptVideoCallingTermsOfServiceMapper(this))
        }
    }

    /**
     * Uses the no-argument query map getAcceptVideoCallingTermsOfServiceQueryMap, the same one
     * hasUserAcceptedVideoCallingTermsOfService sends. acceptVideoCallingTermsOfService instead
     * builds its map from an itemId.
     */
    fun getVideoCallingTermsOfService() : Single<TPTermsOfService> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoCallingTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                CallingRequestMapper.getAcceptVideoCallingTermsOfServiceQueryMap())
                .map(videoCallingTermsOfServiceMapper)
        }
    }

    fun hasUserAcceptedVideoCallingTermsOfService() :  Single<Boolean> {
        return networkService.isLoggedIn().flatMap {
            callingApi.hasAcceptedVideoCallingTos(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                CallingRequestMapper.getAcceptVideoCallingTermsOfServiceQueryMap())
                .map(hasUserAcceptedVideoCallingTermsOfServiceMapper)
        }
    }

    /**
     * channel is passed only through getRecordingUrlQueryMap; the mapper reduces the response to a
     * String.
     */
    fun getRecordingUrl(channel: String) : Single<String> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getRecordingUrl(headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getRecordingUrlQueryMap(channel)).map(recordingUrlMapper)
        }
    }

    /**
     * threadId defaults to null and is sent in the request body; StartPhoneCallSession maps the
     * response to the returned String.
     */
    fun startPhoneCall(threadId: Int? = null) : Single<String> {
        return networkService.isLoggedIn().flatMap {
            callingApi.startPhoneCall(headerProvider.getBackendApiVersionHeader(),
                StartPhoneCallRequest(threadId)).map(startPhoneCallMapper)
        }
    }

    internal fun getUserMobilePhoneInfo() : Single<MobilePhoneInfo> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getUserMobilePhoneInfo(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                .map(userMobilePhoneInfoMapper)
        }
    }

    /**
     * onErrorResumeNext sits after the flatMap, so it catches failures from the login check, the
     * request and GetCallsFunction alike.
     */
    fun getCalls(filter: Int, pageNumber: Int, searchTerm: String?) : Single<List<AccountableCall>> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getCallList(headerProvider.getBackendApiVersionHeader(
                ApiVersion.V3),CallingRequestMapper.getCallListQueryMap(pageNumber, filter, searchTerm))
                .map(callListMapper(this))
        }.onErrorResumeNext {
            // Look through the cause chain for the first HTTP error; retry once the session is checked on 401
            var ex: Throwable? = it
            // Stops at the first HttpException or at the end of the chain. For example, a
            // RuntimeException whose cause is an HttpException with code 401 leaves ex at that
            // HttpException; an IOException with no cause leaves ex null.
            while (ex != null && ex !is HttpException) {
                ex = ex.cause
            }
            // The safe cast yields a null code for non-HTTP errors, which never equals 401, so
            // those take the else branch.
            if ((ex as? HttpException)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The login check runs again and ErrorCallsFunction receives the original
                // throwable. This retry path is not wrapped in the error handler above, so a
                // failure here is not caught by it again.
                networkService.isLoggedIn().flatMap(callsRetryMapper(it))
            } else {
                // Re-emits the original error, not the unwrapped HttpException found in the cause
                // chain.
                Single.error(it)
            }
        }
    }

    /**
     * Needs account info from prefs for the userId. Without it the result starts from an empty
     * AccountableCallEntity and no request is made.
     */
    fun getCall(callType: CallType, itemId: Int, threadSubject: String?): Single<AccountableCall> {
        val single = prefs.getAccountInfo()?.let { accountInfo ->
            val userId = accountInfo.userId
            // Used as an expression with no else branch, so Kotlin requires it to cover every
            // CallType value; a new value will not compile until it is handled here.
            when(callType) {
                // Phone calls come from the call log endpoint, while voicemail and video use the
                // video voicemail and video call endpoints. Each mapper receives userId and
                // threadSubject.
                CallType.PHONE -> getCallLog(itemId).map(callLogCallMapper(userId, threadSubject))
                CallType.VOICEMAIL -> getVideoVoicemailResponse(itemId)
                    .map(voicemailCallMapper(userId, threadSubject))
                CallType.VIDEO -> getVideoResponse(itemId).map(videoCallMapper(userId, threadSubject))
                // UNKNOWN makes no request and yields an empty entity, the same as having no
                // account info.
                CallType.UNKNOWN -> Single.just(AccountableCallEntity())
            }
        } ?: Single.just(AccountableCallEntity())
        // Every branch, including both empty-entity fallbacks, goes through MapCallEntityFunction
        // with itemId and this service.
        return single.map(getCallMapper(itemId, this))
    }

    /**
     * If getCallLog fails, the error propagates and no transcript or recording request is made.
     */
    fun getPhoneCall(itemId: Int) : Single<PhoneCall> {
        return getCallLog(itemId).flatMap { getPhoneTranscriptAndRecording(itemId, it) }
    }

    fun getPhoneTranscriptAndRecording(itemId: Int, callLog: GetCallLogResponse) : Single<PhoneCall> {
        // Transcript, status and recording are fetched only when the call log has a recordingSid.
        // Each of the three fetches logs its error and then substitutes a default, so the zip
        // fails only if the zipper itself fails.
        return if (callLog.recordingSid != null) {
            Single.zip(
                // local call transcript
                getCallTranscript(itemId)
                    .doOnError(logTranscriptRequestError)
                    .onErrorReturn {
                        // An empty transcript stands in when the transcript request fails.
                        TPTranscript(emptyList())
                    },

                //local call status
                getCallTranscriptJobStatus(callLog.recordingSid as String)
                    .doOnError(logTranscriptStatusRequestError)
                    .onErrorReturn {
                        // Unknown is the status used when the job status request fails, and also
                        // when there is no recording at all.
                        PhoneCallTranscribedStatus.Unknown
                    },

                //local call Recording url
                getCallRecordingUrl(itemId).doOnError(logRecordingRequestError).onErrorReturn {
                    ""
                },
                // phoneTranscriptAndRecordingZipper
                phoneTranscriptAndRecordingZipper(callLog, itemId)
            )
        } else {
            // No recording, so no request is made; the PhoneCall gets an empty string, a null and
            // Unknown in place of the fetched values.
            Single.just(PhoneCall(itemId, callLog.threadID, "", null, PhoneCallTranscribedStatus.Unknown))
        }
    }

    fun getStartCallSettings() : Single<StartCallSettings> {
        // StartCallSettingsMapper is used with flatMap, so for each login result it returns the
        // next Single to subscribe to, and it is given this service.
        return networkService.isLoggedIn().flatMap(startCallSettingsFlatMapper(this))
    }

    /**
     * Two steps in sequence: the allowsPhoneCalls response is passed to GetCallSettingsFunction,
     * which also receives the service and returns a further Single.
     */
    internal fun getCallSettings() : Single<CallSettings> {
        return networkService.isLoggedIn().flatMap {
            callingApi.allowsPhoneCalls(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                .flatMap(callSettingsFlatMapper(this))
        }
    }

    /**
     * @param callLogItemId id of the call log entry
     */
    fun getCallLog(callLogItemId: Int) : Single<GetCallLogResponse> {
        // Returns the raw response unmapped. getPhoneCall and the PHONE branch of getCall both
        // start from it.
        return networkService.isLoggedIn().flatMap {
            callingApi.getCallLog(headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getCallLogQueryMap(callLogItemId))
        }
    }

    /**
     * @param callLogItemId id of the call log entry
     */
    private fun getCallLogRecordingInfo(callLogItemId: Int) : Single<BaseResponse<GetCallLogRecordingInfoResponse>> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getCallLogRecordingInfo(headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getCallLogQueryMap(callLogItemId))
        }
    }


    /**
     * Queries by the call log item id through the same getCallLogQueryMap used by getCallLog. A
     * failure here becomes an empty string inside getPhoneTranscriptAndRecording.
     */
    fun getCallRecordingUrl(itemId: Int) : Single<String> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getRecordingSasUrl(headerProvider.getBackendApiVersionHeader(), CallingRequestMapper
                .getCallLogQueryMap(itemId)).map(callRecordingUrlMapper)
        }
    }

    /**
     * Keyed by the Twilio-style recordingSid from the call log rather than by the item id.
     */
    private fun getCallTranscriptJobStatus(recordingSid: String) : Single<PhoneCallTranscribedStatus> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getPhoneCallTranscriptJobStatus(headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                CallingRequestMapper.getCallTranscriptJobStatusQueryMap(recordingSid)).map(callTranscriptJobStatusMapper)
        }
    }

    /**
     * Uses the V3 header, while the video call transcript uses V2 and the video voicemail
     * transcript uses the default version.
     */
    private fun getCallTranscript(itemId: Int) : Single<TPTranscript> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getCallTranscript(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                CallingRequestMapper.getCallLogQueryMap(itemId))
                .map(callTranscriptMapper)
        }
    }


    /**
     * Uses the V2 header; UnseenVoicemailCountMapper reduces the response to an Int.
     */
    fun getUnseenVoicemailCount() : Single<Int> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getUnseenVoicemailCount(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
                .map(unseenVoicemailCountMapper)
        }
    }

    /**
     * Both inner fetches must succeed, because unlike the phone path there is no per-source
     * fallback. Each inner fetch runs its own login check, so one subscription performs three
     * isLoggedIn calls.
     */
    fun getVideoVoicemailRecordingAndTranscript(itemId: Int, threadId: Int?) : Single<VideoCall> {
        return networkService.isLoggedIn().flatMap {
            Single.zip(getVideoVoicemailRecording(itemId), getVideoVoicemailTranscript(itemId),
                voicemailRecordingAndTranscriptZipper(itemId, threadId))
        }
    }

    /**
     * Returns the raw voicemail response; the VOICEMAIL branch of getCall and
     * getVideoVoicemailVideoCall both build on it.
     */
    private fun getVideoVoicemailResponse(itemId: Int) : Single<BaseResponse<VideoCallResponse>> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoVoicemail(
                headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallQueryMap(itemId))
        }
    }

    fun getVideoVoicemailVideoCall(itemId: Int) : Single<VideoCall> {
        return getVideoVoicemailResponse(itemId).map(videoVoicemailVideoCallMapper)
    }

    private fun setVideoVoicemailViewed(itemId: Int) : Single<BaseResponse<VideoCallResponse>> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoVoicemail(
                headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallQueryMap(itemId))
        }
    }

    /**
     * The request uses the same video call query map as the other voicemail calls, keyed by
     * itemId.
     */
    private fun getVideoVoicemailRecording(itemId: Int) : Single<VideoCallRecording> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoVoicemailRecording(
                headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallQueryMap(itemId))
                .map(videoVoicemailRecordingMapper)
        }
    }

    private fun getVideoVoicemailTranscript(itemId: Int) : Single<TPTranscript> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoVoicemailTranscript(
                headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallQueryMap(itemId))
                .map(videoVoicemailTranscriptMapper)
        }
    }

    /**
     * A failure in getVideo propagates; failures in the recording or transcript step do not (see
     * below).
     */
    fun getVideoCall(itemId: Int): Single<VideoCall> {
        return getVideo(itemId).flatMap { getVideoTranscriptAndRecording(itemId, it) }
    }

    /**
     * The recording is fetched first and the transcript only after it succeeds. The mapper factory
     * attaches the recording to videoCall in place, so if the transcript then fails, onErrorReturn
     * hands back a videoCall that already has its recording set.
     */
    fun getVideoTranscriptAndRecording(itemId: Int, videoCall: VideoCall) : Single<VideoCall> {
        return getVideoCallRecording(itemId).flatMap{
            getVideoCallTranscript(itemId).map(videoTranscriptAndRecordingMapper(videoCall, it))
        }.onErrorReturn {
            videoCall
        }
    }

    /**
     * Shared by getVideo and the VIDEO branch of getCall; the default header version is used.
     */
    private fun getVideoResponse(itemId: Int) : Single<BaseResponse<VideoCallResponse>> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoCall(
                headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallQueryMap(itemId)
            )
        }
    }

    fun getVideo(itemId: Int) : Single<VideoCall> {
        return getVideoResponse(itemId).map(videoMapper)
    }

    private fun getVideoCallRecording(itemId: Int) : Single<VideoCallRecording> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoCallRecording(headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallQueryMap(itemId)).map(videoCallRecordingMapper)
        }
    }

    /**
     * Internal rather than private, so it is reachable from elsewhere in the module; it uses the
     * V2 header.
     */
    internal fun getVideoCallTranscript(itemId: Int) : Single<TPTranscript> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoCallTranscript(headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                CallingRequestMapper.getVideoCallQueryMap(itemId)).map(videoCallTranscriptMapper)
        }
    }

    /**
     * getActiveVideoCall runs its own login check, so two checks happen before JoinRoomMapper
     * receives the active call, the service and itemId.
     */
    fun joinRoom(itemId: Int) : Single<RoomSettings> {
        return networkService.isLoggedIn().flatMap {
            getActiveVideoCall().flatMap(joinRoomMapper(this, itemId))
        }
    }

    fun getCall(itemId: Int) : Single<Result<AccountableCall>> {
        // Single.create runs the DAO lookup on the subscribing thread at subscription time, not
        // when this method is called.
        return Single.create {
            try {
                val call = globalDao.getCall(itemId)
                if (call != null) {
                    it.onSuccess(Result.success(AccountableCall.map(call)))
                } else {
                    // A missing row is reported as a successful emission wrapping a failed Result,
                    // so callers see absence as a value, not as a Single error.
                    it.onSuccess(Result.failure(NoSuchElementException()))
                }
            } catch (e: Throwable) {
                // Calling onError after disposal would send the throwable to RxJavaPlugins' global
                // error handler, so in that case it is only logged.
                if (!it.isDisposed) {
                    it.onError(e)
                } else {
                    Logger.i(throwable = e) { "Failed to getCall from DAO after subscription is disposed" }
                }
            }
        }
    }

    fun sendEmailReport(itemId: Int, callType: CallType, emailAddress: String, includeTranscripts: Boolean) : Single<Boolean> {
        // Unlike the other methods, the headers and the request body are built eagerly when this
        // is called, before any subscription or login check.
        val headers = headerProvider.getBackendApiVersionHeader()
        val request = CallingRequestMapper.getSendCallLogEmailRequest(itemId, emailAddress, includeTranscripts)
        return networkService.isLoggedIn().flatMap(sendEmailReportMapper(callType, this, headers, request))
    }

    /**
     * The query map carries both the id and the target status. VideoCallStatusUpdateCheck receives
     * the requested status and decides from the response whether to complete or fail.
     */
    fun updateVideoCallStatus(videoCallId: Int, videoCallStatus: VideoCallStatus) : Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            callingApi.updateVideoCallStatus(headerProvider.getBackendApiVersionHeader(),
            CallingRequestMapper.getUpdateVideoCallStatusQueryMap(videoCallStatus, videoCallId))
                .flatMapCompletable(updateVideoCallStatusMapper(videoCallStatus))
        }
    }

    /**
     * Mirrors updateVideoCallStatus, but with the voicemail endpoint, its own query map and its
     * own check.
     */
    fun updateVoicemailStatus(voicemailId: Int, videoCallStatus: VideoCallStatus) : Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            callingApi.updateVoicemailStatus(headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getUpdateVoicemailStatusQueryMap(videoCallStatus, voicemailId))
                .flatMapCompletable(updateVoicemailStatusMapper(videoCallStatus))
        }
    }

    /**
     * The action goes in a request body together with the call id and type, not in a query map.
     */
    fun logAction(videoCallId: Int, callType: CallType, action: VideoCallAction) : Completable {
        return networkService.isLoggedIn().flatMapCompletable {
            callingApi.logAction(headerProvider.getBackendApiVersionHeader(),
            CallingRequestMapper.getLogActionRequestBody(videoCallId, callType, action))
                .flatMapCompletable(logActionMapper)
        }
    }

    /**
     * Each repeat resubscribes the whole Single, login check included, with
     * PollCoparentStatusDelay controlling when. take(12) caps the stream at 12 statuses, the first
     * plus up to 11 repeats. takeUntil then ends it after the first status that NotInWaitingRoom
     * accepts, and that status is still emitted. An error ends polling, because repeatWhen
     * resubscribes only on completion.
     */
    fun pollForCoparentVideoCallStatus(videoCallId: Int) : Flowable<VideoCallStatus> {
        return getVideoCallStatus(videoCallId)
            .repeatWhen(coparentPollRepeatMapper)
            .take(12)
            .takeUntil(coparentPollStopPredicate)
    }

    /**
     * Every poll from pollForCoparentVideoCallStatus comes through here, one request per emitted
     * status.
     */
    fun getVideoCallStatus(videoCallId: Int) : Single<VideoCallStatus> {
        return networkService.isLoggedIn().flatMap {
            callingApi.getVideoCallStatus(headerProvider.getBackendApiVersionHeader(),
                CallingRequestMapper.getVideoCallStatusQueryMap(videoCallId))
                .map(videoCallStatusMapper)
        }
    }

    // The Rx steps of the calls above, each in a class of its own.
    private val hasCompleteCallingSetupMapper = GetHasCompleteCallingSetupFunction
    /**
     * These vals hold one shared reference each, reused by every call. The fun factories below
     * build a new instance per call, because each captures per-request arguments.
     */
    private val completeRoomMapper = CompleteRoomFunction
    private fun createRoomMapper(threadId: Int?, type: CallType, minutesRemaining: Int) =
        CreateRoomFunction(threadId, type, minutesRemaining)
    private val activeVideoCallMapper = GetActiveVideoCallFunction
    private val coparentCallingSettingsMapper = GetCoparentCallingSettingsFunction
    private fun acceptVideoCallingTermsOfServiceMapper(service: CallingService) =
        AcceptVideoCallingTermsOfServiceFunction(service)
    private val videoCallingTermsOfServiceMapper = VideoCallingTermsOfServiceMapper
    private val hasUserAcceptedVideoCallingTermsOfServiceMapper = TermsOfServiceAcceptedMapper
    private val recordingUrlMapper = RecordingUrlMapper
    private val startPhoneCallMapper = StartPhoneCallSession
    private val userMobilePhoneInfoMapper = UserMobilePhoneInfoMapper
    private fun callListMapper(service: CallingService) = GetCallsFunction(service)
    /**
     * Holds the original throwable, not the HttpException found in the cause chain.
     */
    private fun callsRetryMapper(throwable: Throwable) = ErrorCallsFunction(throwable)
    private fun callLogCallMapper(userId: Int, threadSubject: String?) = CallLogToEntityFunction(userId, threadSubject)
    private fun voicemailCallMapper(userId: Int, threadSubject: String?) = VoicemailToEntityFunction(userId, threadSubject)
    private fun videoCallMapper(userId: Int, threadSubject: String?) = VideoCallToEntityFunction(userId, threadSubject)
    private fun getCallMapper(itemId: Int, service: CallingService) = MapCallEntityFunction(itemId, service)
    private val logTranscriptRequestError = TranscriptRequestErrorConsumer
    private val logTranscriptStatusRequestError = TranscriptStatusRequestErrorConsumer
    private val logRecordingRequestError = RecordingRequestErrorConsumer
    private fun phoneTranscriptAndRecordingZipper(callLog: GetCallLogResponse, itemId: Int) =
        GetPhoneTranscriptAndRecordingFunction(callLog, itemId)
    private fun startCallSettingsFlatMapper(service: CallingService) = StartCallSettingsMapper(service)
    private fun callSettingsFlatMapper(service: CallingService) = GetCallSettingsFunction(service)
    private val callRecordingUrlMapper = GetCallRecordingUrlFunction
    private val callTranscriptJobStatusMapper = GetCallTranscriptJobStatusFunction
    private val callTranscriptMapper = GetCallTranscriptFunction
    private val unseenVoicemailCountMapper = UnseenVoicemailCountMapper
    private fun voicemailRecordingAndTranscriptZipper(itemId: Int, threadId: Int?) = VideoVoicemailAssembler(itemId, threadId)
    private val videoVoicemailVideoCallMapper = VideoVoicemailVideoCallMapper
    private val videoVoicemailRecordingMapper = VideoVoicemailRecordingMapper
    private val videoVoicemailTranscriptMapper = VideoVoicemailTranscriptMapper
    /**
     * apply changes the passed VideoCall itself before wrapping it, so the caller's object gains
     * the recording even if a later step fails.
     */
    private fun videoTranscriptAndRecordingMapper(videoCall: VideoCall, recording: VideoCallRecording) =
        VideoTranscriptAttacher(videoCall.apply { this.recording = recording })
    private val videoMapper = VideoCallMapper
    private val videoCallRecordingMapper = VideoCallRecordingMapper
    private val videoCallTranscriptMapper = VideoCallTranscriptMapper
    private fun joinRoomMapper(service: CallingService, itemId: Int) = JoinRoomMapper(service, itemId)
    /**
     * Receives headers and request already built, together with callType and this service.
     */
    private fun sendEmailReportMapper(callType: CallType, service: CallingService, headers: PublicHeaders, request: SendCallLogEmailRequest) =
        SendEmailReportFunction(callType, service, headers, request)
    private fun updateVideoCallStatusMapper(videoCallStatus: VideoCallStatus) = VideoCallStatusUpdateCheck(videoCallStatus)
    private fun updateVoicemailStatusMapper(videoCallStatus: VideoCallStatus) = VoicemailStatusUpdateCheck(videoCallStatus)
    private val logActionMapper = LogActionCompletion
    /**
     * The repeat and stop rules for polling live in these two objects, while the cap of 12 sits in
     * pollForCoparentVideoCallStatus itself.
     */
    private val coparentPollRepeatMapper = PollCoparentStatusDelay
    private val coparentPollStopPredicate = NotInWaitingRoom
    private val videoCallStatusMapper = VideoCallStatusMapper
}
