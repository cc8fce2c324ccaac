/*
 * Loads one call record by id, works out whether it is a phone call, video call or voicemail, and
 * fills the LiveData fields the call details screen binds to: title resource, date, time, length,
 * transcript title, options menu and visibility flags. onCreateView must run first, because it
 * sets the subscription tier, starts the observer that turns each menuState change into a
 * ShowOptionsMenuUiState event, and fetches the call. initializeWithCall then branches by type
 * into a two-stage fetch. The first stage posts a placeholder menu and call on the main thread,
 * and the second brings the transcript and recording. The phoneCall or videoCall stored by these
 * fetches drives the later playback, download and conversation actions, and recording access
 * combines the premium tier with the voicemail type.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.constants.CallDirection
import com.drasatra.tpandroid.calling.constants.FinalCallStatus
import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.calling.models.PhoneCall
import com.drasatra.tpandroid.calling.models.PhoneCallTranscribedStatus
import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordArgs
import com.drasatra.tpandroid.calling.utils.CallingDateUtils
import com.drasatra.tpandroid.calling.utils.CallingUiUtils
import com.drasatra.tpandroid.core.networking.downloads.FileDownloadManager
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Rx subscriptions are added to the inherited disposable, and the download coroutine runs in
 * viewModelScope, so all of them end with the ViewModel.
 */
@HiltViewModel
class CallDetailsViewModel @Inject constructor(
    private val callingService: CallingService,
    private val badgeManager: BadgeManager,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val prefs: SharedPrefs,
    private val downloadManager: FileDownloadManager,
    savedStateHandle: SavedStateHandle,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {


    /**
     * Set only by initializeWithCall, and only when the fetched item id matches the requested one.
     * It stays null until then, so onEmailRecordClicked does nothing and goToCreateThread sends
     * -1.
     */
    var accountableCall: AccountableCall? = null
    /**
     * Written by updateUiForPhoneCalls, first with a placeholder that has an empty third argument
     * and then with the fetched call. Playback, download and goToConversation read it.
     */
    private var phoneCall: PhoneCall? = null
    /**
     * Written by updateUi for both video calls and voicemails, since both load a VideoCall.
     * Recording URL lookups need its recording channel.
     */
    private var videoCall: VideoCall? = null

    /**
     * Null until the first decrement. It lives in SavedStateHandle, so running onCreateView again
     * for the same screen state does not decrement the badge a second time.
     */
    private var hasUpdatedBadgeCount: Boolean? by savedStateHandle.primitiveStateDelegate(
        "has_updated_unseen_events"
    )

    /**
     * Set by setCallType. hasRecordingAccess, the branches in initializeWithCall and the click
     * handlers all read it, so it must be set before any of them use it.
     */
    private val callType = MutableLiveData<CallType?>(null)
    /**
     * Receives a string resource id from setCallType, or 0 for video statuses that have no
     * mapping.
     */
    val callTitleResId = MutableLiveData<Int>()

    val callDate = MutableLiveData<String>()
    val callLength = MutableLiveData<String>()
    val callTime = MutableLiveData<String>()
    val transcriptTitle = MutableLiveData<String>()

    /**
     * Read once at construction and used only by onUpgradePlanClicked. It is separate from
     * highestTier, which sets highestSubscriptionPlan.
     */
    private val subscriptionType = prefs.subscriptionInfo?.subscriptionType
    /**
     * Null until onCreateView copies prefs.subscriptionInfo?.highestTier into it.
     */
    private val highestSubscriptionPlan = MutableLiveData<SubscriptionTier?>()
    /**
     * True only for BASIC. A null tier maps to false.
     */
    private val isStandardUser: LiveData<Boolean> =
        highestSubscriptionPlan.map { plan ->
            plan == SubscriptionTier.BASIC
        }

    /**
     * True only for PREMIUM. It gates recording access and every transcript update.
     */
    private val isPremiumUser: LiveData<Boolean> =
        highestSubscriptionPlan.map { plan ->
            plan == SubscriptionTier.PREMIUM
        }

    private val _failedVoicemailRecordVisibility = MutableLiveData(View.GONE)
    val failedVoicemailRecordVisibility: LiveData<Int> = _failedVoicemailRecordVisibility
    /**
     * Besides returning VISIBLE for BASIC users, the mapping also posts GONE to the
     * failed-voicemail flag, so the failed-recording view is hidden for them. As a LiveData map,
     * this only runs while standardPlanVisibility has an active observer.
     */
    val standardPlanVisibility: LiveData<Int> = isStandardUser.map { isStandard ->
        if (isStandard) {
            _failedVoicemailRecordVisibility.postValue(View.GONE)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * True when the user is premium or the call is a voicemail, recomputed whenever either source
     * changes. For example, BASIC with VOICEMAIL gives true, and BASIC with VIDEO gives false. It
     * starts false, so clicks before loading are ignored.
     */
    private val hasRecordingAccess: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(callType) {
            value = (isPremiumUser.value == true) || (it == CallType.VOICEMAIL)
        }
        addSource(isPremiumUser) {
            value = it || (callType.value == CallType.VOICEMAIL)
        }
    }
    val fullName = prefs.accountInfo?.fullName

    /**
     * The starting state shows the normal menu. onCreateView switches isLoading on, and each
     * detail fetch copies in its own loading, thread and recording flags.
     */
    private val menuState = MutableLiveData(
        MenuState(
            isLoading = false,
            hasThread = false,
            hasRecording = false
        )
    )

    /**
     * Used only for its side effect: every menuState change pushes a new options menu id. A
     * LiveData map only computes while observed, which is why menuUiStateObserver is attached.
     */
    private val menuUiState: LiveData<Unit> = menuState.map {
        onUiStateUpdated.value = ShowOptionsMenuUiState(
            menuResId = getMenu(it.isLoading, it.hasRecording, it.hasThread)
        )
    }
    /**
     * This no-op observer exists only to keep menuUiState active through observeForever.
     */
    private val menuUiStateObserver = Observer<Unit> { }

    /**
     * A forever observer is not removed by any lifecycle, so it is detached here before the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        menuUiState.removeObserver(menuUiStateObserver)
        super.onCleared()
    }

    /**
     * VISIBLE only when the user has recording access and the loaded call reports a recording.
     * Each source recomputes the value using the other's current value.
     */
    val recordingButtonVisibility: MediatorLiveData<Int> = MediatorLiveData(View.GONE).apply {
        addSource(hasRecordingAccess) {
            value = if (it && menuState.value?.hasRecording == true) View.VISIBLE else View.GONE
        }
        addSource(menuState) {
            value = if (hasRecordingAccess.value == true && it.hasRecording) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Entry point for the screen. callType is only a fallback lookup hint and the badge test; the
     * type actually shown comes from the fetched call.
     */
    fun onCreateView(
        context: Context,
        itemId: Int,
        callType: CallType?,
        isUnseen: Boolean
    ) {
        // Set before any fetch, so isPremiumUser and hasRecordingAccess are known by the time
        // results arrive.
        highestSubscriptionPlan.value = prefs.subscriptionInfo?.highestTier

        // Removing before adding keeps a single registration when onCreateView runs more than
        // once.
        menuUiState.removeObserver(menuUiStateObserver)
        menuUiState.observeForever(menuUiStateObserver)

        // Shows the still-loading menu until a detail fetch clears the flag.
        menuState.value = menuState.value?.copy(isLoading = true)
        // The first lookup yields a Result. On failure with a known callType, a type-specific
        // lookup runs, and its error is folded into Result.failure so onSuccess handles it. With
        // no callType, the result is a NoSuchElementException failure. onError only sees errors
        // the chain raises itself.
        callingService.getCall(itemId).flatMap { resetCallResult ->
            if (resetCallResult.isSuccess) {
                Single.just(resetCallResult)
            } else {
                callType?.let { type ->
                    callingService.getCall(type, itemId, null)
                        .map { call -> Result.success(call) }
                        .onErrorReturn { Result.failure(it) }
                } ?: run {
                    Single.just(Result.failure(NoSuchElementException()))
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    showCallDetailsInitializationError(it, itemId)
                },
                onSuccess = { result ->
                    if (result.isSuccess) {
                        // The badge is updated only after a successful load.
                        initializeWithCall(context, itemId, result.getOrThrow())
                        updateBadgeIfNeeded(callType, isUnseen)
                    }
                    result.exceptionOrNull()?.let { throwable ->
                        showCallDetailsInitializationError(throwable, itemId)
                    }
                },
            )
            .addTo(disposable)
    }

    private fun updateBadgeIfNeeded(callType: CallType?, isUnseen: Boolean) {
        // Decrements the calling badge only for an unseen voicemail not already counted. For
        // example, VOICEMAIL with isUnseen true and a null flag decrements and sets the flag, and
        // any later call skips.
        if (callType?.callType == CallType.VOICEMAIL.callType && isUnseen && hasUpdatedBadgeCount != true) {
            badgeManager.updateBadgeCount(
                badgeUpdateType = BadgeUpdateType.Decrement,
                badgeType = BadgeType.Calling
            )
            hasUpdatedBadgeCount = true
        }
    }

    /**
     * Shows the user-facing message for the throwable and logs the failure at info level with the
     * item id.
     */
    private fun showCallDetailsInitializationError(t: Throwable, itemId: Int) {
        val errorMessage = errorMessagesProvider.getErrorMessage(t)
        postUiErrorState(errorMessage)
        Logger.i(throwable = t) { "Failed to retrieve call: $itemId to initialize" }
    }

    /**
     * Fills the date, time and length fields, then starts the detail fetch that matches the call
     * type.
     */
    private fun initializeWithCall(context: Context, itemId: Int, accountableCall: AccountableCall) {
        // A call whose item id differs from the requested one is ignored entirely.
        if (accountableCall.itemId == itemId) {
            this.accountableCall = accountableCall
            onUiStateUpdated.value = CallUpdatedUiState(
                imageRes = CallingUiUtils.getCallTypeImageRes(accountableCall),
                tintRes = CallingUiUtils.getIconTintRes(accountableCall)
            )

            // Must run before the when below, which branches on the callType value that
            // setCallType writes.
            setCallType(accountableCall)

            // A single date-time string feeds both the date and the time fields.
            val dateTime = CallingDateUtils.getCallDateTimeAsString(accountableCall)

            callDate.value = CallingDateUtils.toAmericanDateFormat(dateTime)
            callTime.value = CallingDateUtils.getCallDetailsTime(dateTime)

            // Phone calls and video calls use the call-length formatter, and voicemails use the
            // voicemail one. For UNKNOWN, no detail fetch runs, so menuState keeps isLoading true.
            when (callType.value) {
                CallType.PHONE -> {
                    callLength.value = CallingDateUtils.getCallLength(
                        context,
                        accountableCall.startTime,
                        accountableCall.endTime
                    )
                    getPhoneCallDetails(context, accountableCall)
                }

                CallType.VIDEO -> {
                    callLength.value = CallingDateUtils.getCallLength(
                        context,
                        accountableCall.startTime,
                        accountableCall.endTime
                    )
                    getVideoCallDetails(context, accountableCall, itemId)
                }

                CallType.VOICEMAIL -> {
                    callLength.value = CallingDateUtils.getVoicemailLength(
                        context,
                        accountableCall.startTime,
                        accountableCall.endTime
                    )
                    updateVoicemailState(accountableCall, context, itemId)
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing without recording access. Phone calls play their stored URL. Video calls and
     * voicemails first fetch a URL from the recording channel, and only they use startTime.
     */
    fun onPlayRecordingClicked(startTime: Int = 0) {
        if (hasRecordingAccess.value != true) return

        when (callType.value) {
            CallType.PHONE -> goToPhoneCallPlaybackUi()

            CallType.VIDEO, CallType.VOICEMAIL -> getVideoCallRecordingUrl(startTime, VideoRecordingType.Playback)

            else -> {}
        }
    }

    /**
     * Does nothing until a call has loaded.
     */
    fun onEmailRecordClicked() {
        accountableCall?.let { openEmailRecordDialog(it) }
    }

    /**
     * A non-empty phone recording URL is downloaded directly. Otherwise, if a video call with a
     * recording channel exists, its URL is fetched and then downloaded.
     */
    fun downloadCallLog() {
        phoneCall?.recordingUrl?.let {
            downloadLog(it)
        } ?: videoCall?.let { call ->
            call.recording?.channel?.let {
                getVideoCallRecordingUrl(recordingType = VideoRecordingType.Download)
            }
        }
    }

    fun goToConversation() {
        // A phone call's thread id is used even when it is null; the video call is only the fallback
        val threadId = if (phoneCall != null) phoneCall?.threadId else videoCall?.threadId
        threadId?.let {
            goToConversation(it)
        }
    }

    /**
     * The id is passed as a string under the messages deep-link key.
     */
    fun goToConversation(threadId: Int) {
        Bundle().apply {
            putString("com.drasatra.tpandroid.DeepLinkThreadId", threadId.toString())
        }.also {
            deeplinkTo(NavDeeplinkType.Messages, it)
        }
    }

    /**
     * Chooses the argument key by call type. UNKNOWN adds no argument but still opens thread
     * creation.
     */
    fun goToCreateThread() {
        val itemId = accountableCall?.itemId ?: -1
        val bundle = Bundle()

        when (callType.value) {
            CallType.PHONE -> bundle.putInt(ArgumentCallLogId, itemId)
            CallType.VIDEO -> bundle.putInt(ArgumentVideoCallItemId, itemId)
            CallType.VOICEMAIL -> bundle.putInt(ArgumentVideoVoicemailItemId, itemId)
            else -> {
            }
        }

        deeplinkTo(NavDeeplinkType.CreateThread, bundle)
    }

    /**
     * The email dialog receives only the call's type and item id.
     */
    private fun openEmailRecordDialog(call: AccountableCall) {
        val navDirections = CallDetailsFragmentDirections.openEmailRecordDialog(
            EmailRecordArgs(
                callType = call.callType,
                itemId = call.itemId
            )
        )
        postNavDirections(navDirections)
    }

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the request is cancelled along with the
     * ViewModel.
     */
    private fun downloadLog(url: String) {
        viewModelScope.launch(ioDispatcher) {
            downloadManager.requestDownload(url)
        }
    }

    /**
     * The flatMap body runs on the IO scheduler, so the placeholder menu and call are scheduled
     * onto the main thread, where LiveData.value may be set. Only then does the transcript and
     * recording request start.
     */
    private fun getPhoneCallDetails(context: Context, accountableCall: AccountableCall) {
        disposable.add(
            callingService.getCallLog(accountableCall.itemId).flatMap { callLog ->
                AndroidSchedulers.mainThread().createWorker()
                    .schedule {
                        // Sets an interim menu with no recording yet. hasThread is true only for a
                        // positive threadID, and null gives false.
                        menuState.value = menuState.value?.copy(
                            isLoading = false,
                            hasRecording = false,
                            hasThread = callLog.threadID?.let { it > 0 } ?: false
                        )

                        // The placeholder carries the account call's thread id and Unknown status.
                        // shouldUpdateTranscript defaults to false, so the transcript UI is left
                        // alone.
                        updateUiForPhoneCalls(
                            context,
                            PhoneCall(
                                accountableCall.itemId,
                                accountableCall.threadId,
                                "",
                                transcriptionStatus = PhoneCallTranscribedStatus.Unknown
                            )
                        )
                    }

                callingService.getPhoneTranscriptAndRecording(
                    accountableCall.itemId,
                    callLog
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loading indicator is shown on subscribe and hidden after success or
                    // error.
                    postDisplayedLoadingState()
                }.doOnSuccess {
                    postHiddenLoadingState()
                }.doOnError {
                    postHiddenLoadingState()
                }.subscribe(
                    {
                        // A recording counts only when its URL is non-empty, and a thread only
                        // when its id is above 0.
                        menuState.value = menuState.value?.copy(
                            isLoading = false,
                            hasRecording = phoneCallRecordingExists(it),
                            hasThread = it.threadId?.let { id -> id > 0 } == true
                        )

                        // Passing true lets premium users see the transcript title and transcript.
                        updateUiForPhoneCalls(context, it, true)
                    },
                    {
                        // On failure the loading flag is cleared and an error is shown; the
                        // placeholder phone call stays stored.
                        menuState.value = menuState.value?.copy(
                            isLoading = false
                        )
                        // Shows the mapped error message and prints the stack trace.
                        postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Fetches video call details in the same two stages as phone calls.
     */
    private fun getVideoCallDetails(
        context: Context,
        accountableCall: AccountableCall,
        itemId: Int
    ) {
        // Failed video calls fetch nothing further, so only the menu's loading flag is cleared.
        if (VideoCallStatus.from(accountableCall.status.toInt()) != VideoCallStatus.Failed) {
            // The first stage publishes the interim menu and video; the second adds transcript and
            // recording.
            disposable.add(
                callingService.getVideo(itemId).flatMap { video ->
                    AndroidSchedulers.mainThread().createWorker()
                        .schedule {
                            menuState.value = menuState.value?.copy(
                                isLoading = false,
                                hasRecording = false,
                                hasThread = video.threadId?.let { it > 0 } ?: false
                            )

                            updateUi(context, video)
                        }

                    // The transcript request receives the VideoCall fetched in the first stage.
                    callingService.getVideoTranscriptAndRecording(itemId, video)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        postDisplayedLoadingState()
                    }.doOnSuccess {
                        postHiddenLoadingState()
                    }.doOnError {
                        postHiddenLoadingState()
                    }.subscribe(
                        {
                            menuState.value = menuState.value?.copy(
                                isLoading = false,
                                hasRecording = videoCallRecordingExists(it),
                                hasThread = it.threadId?.let { id -> id > 0 } == true
                            )

                            updateUi(context, it)
                        },
                        {
                            menuState.value = menuState.value?.copy(
                                isLoading = false
                            )

                            // On failure the title shows the can't-generate text, whatever the
                            // subscription tier.
                            transcriptTitle.value =
                                ContextCompat.getString(
                                    context,
                                    R.string.empty_video_transcript_cant_generate
                                )
                        }
                    )
            )
        } else {
            menuState.value = menuState.value?.copy(
                isLoading = false
            )
        }
    }

    /**
     * A voicemail marked as having no recording shows the failed state and fetches nothing.
     */
    private fun updateVoicemailState(
        accountableCall: AccountableCall,
        context: Context,
        itemId: Int
    ) {
        if (!accountableCall.missedVoiceMailRecording) {
            // Fetches voicemail details because a recording is expected.
            updateVoicemailDetails(context, itemId)
        } else {
            showFailedVoicemailRecordState(accountableCall)
        }
    }

    private fun updateVoicemailDetails(context: Context, itemId: Int) {
        // Hides any earlier failed-recording view before fetching.
        _failedVoicemailRecordVisibility.postValue(View.GONE)
        // Same two-stage pattern as video calls. Here the scheduled main-thread task is also added
        // to disposable.
        disposable.add(
            callingService.getVideoVoicemailVideoCall(itemId).flatMap { video ->
                AndroidSchedulers.mainThread().createWorker()
                    .schedule {
                        menuState.value = menuState.value?.copy(
                            isLoading = false,
                            hasRecording = false,
                            hasThread = video.threadId?.let { it > 0 } ?: false
                        )

                        updateUi(context, video)
                    }.addTo(disposable)

                // The second stage uses the thread id of the first-stage video.
                callingService.getVideoVoicemailRecordingAndTranscript(itemId, video.threadId)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }.doOnSuccess {
                    postHiddenLoadingState()
                }.doOnError {
                    postHiddenLoadingState()
                }.subscribe(
                    {
                        menuState.value = menuState.value?.copy(
                            isLoading = false,
                            hasRecording = videoCallRecordingExists(it),
                            hasThread = it.threadId?.let { id -> id > 0 } == true
                        )

                        updateUi(context, it)
                    },
                    {
                        menuState.value = menuState.value?.copy(
                            isLoading = false
                        )

                        transcriptTitle.value =
                            ContextCompat.getString(
                                context,
                                R.string.empty_video_transcript_cant_generate
                            )
                    }
                )
        )
    }

    /**
     * Replaces the whole MenuState rather than copying it, which clears isLoading and reports no
     * recording. For BASIC users, standardPlanVisibility also posts GONE to the same field, so
     * whichever post comes last wins.
     */
    private fun showFailedVoicemailRecordState(accountableCall: AccountableCall) {
        menuState.postValue(
            MenuState(
                isLoading = false,
                hasRecording = false,
                hasThread = accountableCall.threadId?.let { it > 0 } == true
            )
        )
        _failedVoicemailRecordVisibility.postValue(View.VISIBLE)
    }

    /**
     * Requires a loaded videoCall with a recording channel; otherwise nothing happens. The channel
     * is sent as a string, and the fetched URL is either played or downloaded.
     */
    private fun getVideoCallRecordingUrl(
        startTimeInSeconds: Int = 0,
        recordingType: VideoRecordingType
    ) {
        if (videoCall?.recording != null && videoCall?.recording?.channel != null) {
            callingService.getRecordingUrl(videoCall?.recording?.channel.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }.doOnSuccess {
                    postHiddenLoadingState()
                }.doOnError {
                    postHiddenLoadingState()
                }.subscribe(
                    {
                        if (recordingType == VideoRecordingType.Playback) {
                            // Voicemails also play with CallType.VIDEO here.
                            startPlayback(it, CallType.VIDEO, startTimeInSeconds)
                        } else if (recordingType == VideoRecordingType.Download) {
                            downloadLog(it)
                        }
                    },
                    {
                        // Only the throwable's message is shown, which may be null.
                        postUiErrorState(it.message)
                    }
                )
        }
    }

    /**
     * Always stores the call. The transcript title and transcript are touched only for premium
     * users when shouldUpdateTranscript is true.
     */
    private fun updateUiForPhoneCalls(
        context: Context,
        phoneCall: PhoneCall,
        shouldUpdateTranscript: Boolean = false
    ) {
        this.phoneCall = phoneCall

        if (isPremiumUser.value == true && shouldUpdateTranscript) {
            val titleText = when (phoneCall.transcriptionStatus) {
                // A finished transcript needs no placeholder title, so the title is empty.
                PhoneCallTranscribedStatus.Transcribed -> {
                    ""
                }
                PhoneCallTranscribedStatus.InProgress -> {
                    ContextCompat.getString(context, R.string.empty_call_transcript)
                }
                PhoneCallTranscribedStatus.Failed,
                PhoneCallTranscribedStatus.Unknown -> {
                    ContextCompat.getString(
                        context,
                        R.string.empty_call_transcript_not_generated
                    )
                }
            }
            transcriptTitle.value = titleText
            onUiStateUpdated.value = ShowTranscriptUiState(phoneCall.transcript)
        }
    }

    /**
     * Always stores the video call, which getVideoCallRecordingUrl later reads. For premium users,
     * the title is set only when a recording exists: in-progress text while transcribing,
     * can't-generate text otherwise.
     */
    private fun updateUi(context: Context, videoCall: VideoCall) {
        this.videoCall = videoCall

        if (isPremiumUser.value == true) {
            videoCall.recording?.let { recording ->
                transcriptTitle.value = if (recording.transcriptInProcess) {
                    ContextCompat.getString(context, R.string.empty_video_transcript)
                } else {
                    ContextCompat.getString(context, R.string.empty_video_transcript_cant_generate)
                }
            }
            onUiStateUpdated.value = ShowTranscriptUiState(videoCall.transcript)
        }
    }

    /**
     * Logs instead of navigating when the phone call or its recording URL is missing.
     */
    private fun goToPhoneCallPlaybackUi() {
        phoneCall?.let { phoneCall ->
            if (!phoneCall.recordingUrl.isNullOrEmpty()) {
                startPlayback(phoneCall.recordingUrl, CallType.PHONE, 0)
            } else {
                Logger.i { "Unable to advance to phone call playback, no recording url" }
            }
        } ?: run {
            Logger.i { "Unable to advance to phone call playback, phone call is null" }
        }
    }

    private fun startPlayback(
        link: String,
        callType: CallType,
        startTimeInSeconds: Int
    ) {
        // Passes the link, type and start offset to the playback destination.
        CallDetailsFragmentDirections.goToPlayback(link, callType, startTimeInSeconds)
            .let { navDirections ->
                navigateTo(navDirections)
            }
    }

    /**
     * Maps the raw type, stores it, and picks the title resource. The when covers all four
     * CallType values.
     */
    private fun setCallType(accountableCall: AccountableCall) {
        val type = CallType.from(accountableCall.callType)
        callType.value = type

        callTitleResId.value = when (type) {
            CallType.PHONE -> {
                setPhoneCallUiData(accountableCall)
            }
            CallType.VIDEO -> {
                setVideoCallUiData(accountableCall)
            }
            CallType.VOICEMAIL -> {
                R.string.voicemail
            }
            CallType.UNKNOWN -> {
                R.string.unknown_call_type
            }
        }
    }

    /**
     * For example, SUCCESSFUL with isMissedCall gives missed_call, while SUCCESSFUL and OUTGOING
     * gives outgoing_call. Any status other than SUCCESSFUL ignores the direction.
     */
    private fun setPhoneCallUiData(phoneCall: AccountableCall): Int {
        return when (FinalCallStatus.from(phoneCall.finalCallStatus)) {
            FinalCallStatus.UNANSWERED -> {
                R.string.missed_call
            }
            FinalCallStatus.INCOMPLETE -> {
                R.string.incomplete_call
            }
            FinalCallStatus.UNKNOWN -> {
                R.string.unknown
            }
            FinalCallStatus.SUCCESSFUL -> {
                if (phoneCall.isMissedCall) {
                    R.string.missed_call
                } else {
                    when (CallDirection.from(phoneCall.direction)) {
                        CallDirection.OUTGOING -> {
                            R.string.outgoing_call
                        }
                        CallDirection.INCOMING -> {
                            R.string.incoming_call
                        }
                        CallDirection.UNKNOWN -> {
                            R.string.unknown
                        }
                    }
                }
            }
        }
    }

    /**
     * Only BalanceEmptyCompleted looks at direction. Statuses not listed, such as Failed, return
     * 0.
     */
    private fun setVideoCallUiData(videoCall: AccountableCall): Int {
        return when (VideoCallStatus.from(videoCall.status.toInt())) {
            VideoCallStatus.WaitingRoom -> {
                R.string.unanswered_call
            }
            VideoCallStatus.WaitingRoomAbandoned -> {
                R.string.dropped_call
            }
            VideoCallStatus.WaitingRoomTimedOut -> {
                R.string.unanswered_call
            }
            VideoCallStatus.CoparentAccepted -> {
                R.string.answered_call
            }
            VideoCallStatus.CoparentRejected -> {
                R.string.rejected_call
            }
            VideoCallStatus.CreatorDisconnected -> {
                R.string.disconnected
            }
            VideoCallStatus.CoparentDisconnected -> {
                R.string.disconnected
            }
            VideoCallStatus.CreatorCompleted -> {
                R.string.answered_call
            }
            VideoCallStatus.CoparentCompleted -> {
                R.string.answered_call
            }
            VideoCallStatus.BalanceEmptyCompleted -> {
                when (CallDirection.from(videoCall.direction)) {
                    CallDirection.OUTGOING -> {
                        R.string.outgoing_call
                    }
                    CallDirection.INCOMING -> {
                        R.string.incoming_call
                    }
                    CallDirection.UNKNOWN -> {
                        R.string.unknown
                    }
                }
            }
            else -> 0
        }
    }

    /**
     * Sends the subscription type read at construction, not the highest tier.
     */
    fun onUpgradePlanClicked() {
        onUiStateUpdated.value = OnUpgradePlanClickedUiState(
            type = subscriptionType
        )
    }

    /**
     * A recording object counts as present even when it has no channel.
     */
    private fun videoCallRecordingExists(videoCall: VideoCall) = videoCall.recording != null

    /**
     * A null or empty URL counts as no recording.
     */
    private fun phoneCallRecordingExists(it: PhoneCall) = !it.recordingUrl.isNullOrEmpty()

    private fun getMenu(menuState: MenuState): Int =
        getMenu(menuState.isLoading, menuState.hasRecording, menuState.hasThread)

    /**
     * The first matching case wins. For example, isLoading true always gives the loading menu.
     * hasRecording true without access but with a thread gives the thread-created menu.
     */
    private fun getMenu(isLoading: Boolean, hasRecording: Boolean, hasThread: Boolean): Int {
        val hasRecordingAccess = hasRecordingAccess.value == true && hasRecording
        return when {
            isLoading -> R.menu.menu_phone_call_still_loading
            hasRecordingAccess && hasThread -> R.menu.menu_phone_call_details_thread_created_download
            hasThread -> R.menu.menu_phone_call_details_thread_created
            hasRecordingAccess -> R.menu.menu_phone_call_details_download
            else -> R.menu.menu_phone_call_details
        }
    }

    /**
     * Re-emits the menu for the current state, falling back to the default menu when the state is
     * null.
     */
    fun getMenu() {
        onUiStateUpdated.value = ShowOptionsMenuUiState(
            menuResId = menuState.value?.let { getMenu(it) } ?: R.menu.menu_phone_call_details
        )
    }

    fun onContactUsClicked() {
        deeplinkTo(NavDeeplinkType.ContactUs)
    }

    /**
     * The three flags that getMenu combines into a menu resource.
     */
    private data class MenuState(
        val isLoading: Boolean,
        val hasThread: Boolean,
        val hasRecording: Boolean,
    )

    /**
     * Decides whether a fetched recording URL is played or downloaded.
     */
    internal enum class VideoRecordingType {
        Download,
        Playback
    }

    companion object {

        /**
         * Bundle keys for goToCreateThread, one per call type.
         */
        private const val ArgumentCallLogId = "com.drasatra.tpandroid.ArgumentCallLogItemId"
        private const val ArgumentVideoCallItemId = "com.drasatra.tpandroid.ArgumentVideoCallItemId"
        private const val ArgumentVideoVoicemailItemId = "com.drasatra.tpandroid.ArgumentVideoVoicemailItemId"
    }
}
