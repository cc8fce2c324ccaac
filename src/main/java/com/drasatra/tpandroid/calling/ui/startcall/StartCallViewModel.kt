/*
 * Backs the screen that starts an outgoing phone, video or voicemail call to the coparent.
 * onCreateView records the call type and loads start-call settings from CallingService off the
 * main thread. Back on the main thread, those settings produce the enabled flags, the balance
 * text, the start-button state and the warning visibilities. onViewCreated then fills in the
 * title, icon and button label for the call type. A start click goes through onStartCallClicked,
 * which posts an error, opens phone-number editing, starts a phone call or checks the video terms
 * of service, and results reach the view through the LiveData fields and onUiStateUpdated.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import android.app.Activity
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.models.MobilePhoneInfo
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.models.StartCallSettings
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.setLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class StartCallViewModel @Inject constructor(
    private val callingService: CallingService,
    private val prefs: SharedPrefs,
    private val purchasing: PurchasingService,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {

    /**
     * Rx results are written only after observeOn(AndroidSchedulers.mainThread()), so these fields
     * are set directly with .value rather than posted.
     */
    val callTypeImageResId = MutableLiveData<Int>()
    val callTitle = MutableLiveData<String>()
    val availableMinutes = MutableLiveData<String>()
    val coparentName = MutableLiveData<String>()
    val startCallResId = MutableLiveData<Int>()
    /**
     * Shown only when onViewCreated receives CallType.PHONE, and hidden again for VIDEO.
     */
    val phoneCallDisclaimerVisibility = MutableLiveData(View.GONE)
    val startCallEnabled = MutableLiveData(false)

    /**
     * These four warning visibilities start GONE and turn VISIBLE only for the party whose setting
     * blocks the current call type.
     */
    val coparentPhoneCallingVisibility = MutableLiveData(View.GONE)
    val userPhoneCallingVisibility = MutableLiveData(View.GONE)

    val coparentVideoCallingVisibility = MutableLiveData(View.GONE)
    val userVideoCallingVisibility = MutableLiveData(View.GONE)

    /**
     * Stays null until settings load; a phone call starts only once this is non-null and verified.
     */
    private var mobilePhoneInfo: MobilePhoneInfo? = null

    /**
     * Room settings are wrapped in a LiveEvent so each created room is delivered to the view once.
     */
    private val _setRoomSettingsResult =
        MutableLiveData<LiveEvent<SetVideoCallRoomSettingsResultUiState>>()
    val setRoomSettingsResult: LiveData<LiveEvent<SetVideoCallRoomSettingsResultUiState>>
        get() = _setRoomSettingsResult

    /**
     * Holds the calling balance from the last settings load and stays 0 until then; startVideoCall
     * passes it as minutesRemaining.
     */
    var remainingBalance = 0
    /**
     * Only positive ids from onViewCreated are stored, so a null, zero or negative id leaves the
     * previous value in place.
     */
    private var threadId: Int? = null

    /**
     * Turns true once the service reports that the video-calling terms were accepted.
     */
    private val termsOfService = MutableLiveData(false)

    private var callType: CallType? = null

    private var phoneCallsEnabled = false
    private var videoCallsEnabled = false

    /**
     * Must run before onViewCreated, because the title built there reads coparentName, which is
     * set at the end of this method.
     */
    fun onCreateView(callType: CallType) {
        this.callType = callType
        disposable.add(
            callingService
                .getStartCallSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .subscribe({
                    // The loading indicator is hidden on both success and error, and an error is
                    // only logged, so availableMinutes stays null afterwards.
                    handleCallSettings(callSettings = it)
                }, {
                    Logger.i(throwable = it) { "Error getting call settings." }
                })
        )
        // Read synchronously from prefs, so the name is available before the settings request
        // returns; it becomes null when there is no account info.
        coparentName.value = prefs.getAccountInfo()?.coparentName
    }

    private fun handleCallSettings(callSettings: StartCallSettings) {
        // Both flags must be set before checkCallButtonEnabled reads them in the same pass.
        phoneCallsEnabled = isPhoneCallsEnabled(callSettings)
        videoCallsEnabled = isVideoCallsEnabled(callSettings)
        mobilePhoneInfo = callSettings.mobilePhoneInfo
        remainingBalance = callSettings.callingBalance
        availableMinutes.value = DateTimeUtils.getAvailableMinutesString(callSettings.callingBalance)
        checkCallButtonEnabled(callSettings)
        // Runs without the permission step, so on load it only records acceptance or shows the
        // terms prompt.
        checkTermsOfService()
    }

    /**
     * Both the coparent and the user must allow phone calls; either side refusing disables them.
     */
    private fun isPhoneCallsEnabled(callSettings: StartCallSettings): Boolean {
        return callSettings.coparentCallSettings.allowPhoneCalls && callSettings.userCallSettings.allowPhoneCalls
    }

    private fun isVideoCallsEnabled(callSettings: StartCallSettings): Boolean {
        return callSettings.coparentCallSettings.allowVideoCalls && callSettings.userCallSettings.allowVideoCalls
    }

    private fun checkCallButtonEnabled(callSettings: StartCallSettings) {
        // Example: VIDEO with both sides allowing video and a balance of 30 enables the button,
        // while the same case with balance 0 disables it. Any other call type, including
        // VOICEMAIL, reaches the final branch.
        if (callType == CallType.VIDEO && videoCallsEnabled && callSettings.callingBalance > 0) {
            startCallEnabled.value = true
        } else if (callType == CallType.PHONE && phoneCallsEnabled && callSettings.callingBalance > 0) {
            startCallEnabled.value = true
        } else {
            startCallEnabled.value = false
            // With balance 0 and both parties allowing the call, no warning becomes visible,
            // because the warnings only reflect the per-party flags.
            showCallingDisabledWarnings(callSettings)
        }
    }

    private fun showCallingDisabledWarnings(callSettings: StartCallSettings) {
        if (callType == CallType.VIDEO) {
            showVideoDisabledWarnings(callSettings)
        } else if (callType == CallType.PHONE) {
            showPhoneDisabledWarnings(callSettings)
        }
    }

    /**
     * Hides the phone warnings, then shows a video warning for each party whose setting is off;
     * warnings already visible are not reset to GONE here.
     */
    private fun showVideoDisabledWarnings(callSettings: StartCallSettings) {
        coparentPhoneCallingVisibility.value = View.GONE
        userPhoneCallingVisibility.value = View.GONE
        if (!callSettings.coparentCallSettings.allowVideoCalls) {
            coparentVideoCallingVisibility.value = View.VISIBLE
        }
        if (!callSettings.userCallSettings.allowVideoCalls) {
            userVideoCallingVisibility.value = View.VISIBLE
        }
    }

    private fun showPhoneDisabledWarnings(callSettings: StartCallSettings) {
        coparentVideoCallingVisibility.value = View.GONE
        userVideoCallingVisibility.value = View.GONE
        if (!callSettings.coparentCallSettings.allowPhoneCalls) {
            coparentPhoneCallingVisibility.value = View.VISIBLE
        }
        if (!callSettings.userCallSettings.allowPhoneCalls) {
            userPhoneCallingVisibility.value = View.VISIBLE
        }
    }

    fun onStartCallClicked() {
        // A null value means settings never loaded; a zero balance still has a string and passes
        // this check.
        if (availableMinutes.value == null) {
            postUiErrorState(R.string.error_no_minutes_available)
        } else if (callType == CallType.VIDEO || callType == CallType.VOICEMAIL) {
            if (!videoCallsEnabled) {
                postUiErrorState(R.string.error_user_disabled_video_calls)
            } else {
                checkTermsOfService(checkPermissions = true)
            }
        } else if (callType == CallType.PHONE) {
            if (!phoneCallsEnabled) {
                postUiErrorState(R.string.error_coparent_disabled_phone_calls)
            } else if (mobilePhoneInfo != null) {
                if (mobilePhoneInfo!!.isVerified) {
                    startPhoneCall()
                } else {
                    deeplinkTo(NavDeeplinkType.EditPhoneNumber)
                }
            }
        } else if (callType == CallType.VIDEO || callType == CallType.VOICEMAIL) {
            if (termsOfService.value == false) {
                startCallEnabled.value = false
                postUiErrorState(R.string.error_user_disabled_video_calls)
            } else {
                termsOfService.value = true
                startCallEnabled.value = true
            }
        }
    }

    /**
     * checkPermissions is true only when called from a start click, so loading the settings never
     * triggers the permission state.
     */
    private fun checkTermsOfService(checkPermissions: Boolean = false) {
        disposable.add(
            callingService
                .hasUserAcceptedVideoCallingTermsOfService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .subscribe({ hasAccepted ->
                    if (!hasAccepted) {
                        // Shows the user-side warning that matches the call type, next to the
                        // terms prompt.
                        if (callType == CallType.PHONE) {
                            userPhoneCallingVisibility.value = View.VISIBLE
                        } else {
                            userVideoCallingVisibility.value = View.VISIBLE
                        }
                        onUiStateUpdated.value = ShowVideoCallingTermsOfService
                    } else {
                        termsOfService.value = true
                        if (checkPermissions) {
                            // Only the click path reaches this state; an acceptance found during
                            // the settings load only sets the flag.
                            onUiStateUpdated.value = CheckVideoCallingPermissionsUiState
                        }
                    }
                }, {
                    postUiErrorState(it.message)
                })
        )
    }

    /**
     * A null threadId is passed through unchanged when no thread was given to onViewCreated.
     */
    private fun startPhoneCall() {
        disposable.add(
            callingService
                .startPhoneCall(threadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The string emitted by startPhoneCall is handed to the view as the phone
                    // number.
                    onUiStateUpdated.value =
                        OnSessionStartedUiState(phoneNumber = it)
                }, {
                    postUiErrorState(it.message)
                })
        )
    }

    /**
     * Uses the stored callType, so VOICEMAIL rooms are created the same way as VIDEO rooms. A null
     * type posts the generic error without calling the service.
     */
    fun startVideoCall() {
        val currentCallType = callType
        if (currentCallType != null) {
            // The start button is disabled while the room request runs and re-enabled on either
            // outcome, which blocks repeated taps.
            disposable.add(
                callingService
                    .createRoom(
                        minutesRemaining = remainingBalance,
                        threadId = threadId,
                        type = currentCallType
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { startCallEnabled.value = false }
                    .doOnError { startCallEnabled.value = true }
                    .doOnSuccess { startCallEnabled.value = true }
                    .subscribe(
                        { roomSettings: RoomSettings ->
                            goToVideoRoom(
                                roomSettings
                            )
                        },
                    ) { error: Throwable ->
                        if (error is TPApiException && error.code > 0 && error.message!!.isNotEmpty()) {
                            // The server's message is shown only for a TPApiException with a
                            // positive code and a non-empty message; any other error gets the
                            // generic room-creation string.
                            postUiErrorState(error.message)
                        } else {
                            postUiErrorState(R.string.error_room_creation)
                        }
                    }
            )
        } else {
            postUiErrorState(R.string.error_room_creation)
        }
    }

    /**
     * The room settings event is set before the dismiss state, so the result is in place when the
     * dialog closes.
     */
    private fun goToVideoRoom(roomSettings: RoomSettings) {
        _setRoomSettingsResult.setLiveEvent(
            SetVideoCallRoomSettingsResultUiState(
                roomSettings = roomSettings
            )
        )
        onUiStateUpdated.value = DismissDialogUiState
    }

    /**
     * Sets the icon, title and label only for PHONE and VIDEO; any other type leaves them
     * untouched. The title uses an empty name if coparentName is still null.
     */
    fun onViewCreated(callType: CallType, threadId: Int? = null) {
        if (threadId != null && threadId > 0) {
            this.threadId = threadId
        }
        this.callType = callType
        if (callType == CallType.PHONE) {
            phoneCallDisclaimerVisibility.value = View.VISIBLE
            callTypeImageResId.value = R.drawable.call_outgoing_solid
            callTitle.value = resourcesProvider.getString(
                R.string.phone_call_to,
                coparentName.value ?: ""
            )
            startCallResId.value = R.string.start_phone_call
        }
        if (callType == CallType.VIDEO) {
            phoneCallDisclaimerVisibility.value = View.GONE
            callTypeImageResId.value = R.drawable.video_call_outgoing_solid_solid
            callTitle.value = resourcesProvider.getString(
                R.string.video_call_to,
                coparentName.value ?: ""
            )
            startCallResId.value = R.string.start_video_call
        }
    }

    /**
     * Hands the chosen product id and the activity to PurchasingService. The balance shown here is
     * not refreshed by this call.
     */
    internal fun onBuyMinutesResult(activity: Activity, result: BuyMinutesResult) {
        addMinutes(activity, result.minutesProduct)
    }

    private fun addMinutes(activity: Activity, minuteProduct: MinuteProduct) {
        purchasing.buyMinutes(activity, minuteProduct.productId)
    }

    /**
     * Only emits OnAddMinutesClicked; the view decides how the purchase flow is opened.
     */
    fun addMinutesButton() {
        onUiStateUpdated.value = OnAddMinutesClicked
    }
}
