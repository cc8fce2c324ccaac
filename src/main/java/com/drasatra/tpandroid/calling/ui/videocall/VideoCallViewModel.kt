/*
 * Runs one Twilio video call or voicemail recording and exposes its state to the UI as LiveData.
 * At construction it scans the cameras and builds a front-camera capturer. setupVideoRoom, which
 * must run before the toggles and tearDown, stores the room settings once, seeds the minute
 * balance, builds the local tracks and connects with one of two room listeners. Those listeners,
 * plus the participant listener and the timers, update LiveData that the UI reads, and every way
 * the call can end goes through completeRoom. completeRoom uses hasCompleted so that the backend
 * completion call is made only once per room, and it then either navigates up or asks the UI to
 * show a voicemail dialog.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.models.RoomType
import com.drasatra.tpandroid.calling.models.VideoCallAction
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.calling.service.VideoCallTrackingService
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoTrackPublication
import com.twilio.video.VideoView
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.logging.Level
import javax.inject.Inject
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.Logging

/**
 * Hilt injects the services. The context parameter is used only during construction and inside the
 * callStatus mapping, which keeps a reference to it.
 */
@HiltViewModel
class VideoCallViewModel @Inject constructor(
    private val callingService: CallingService,
    private val videoCallTrackingService: VideoCallTrackingService,
    val prefs: SharedPrefs,
    @ApplicationContext context: Context,
    private val notificationHelper: RealTimeNotificationHelper,
    private val trackingService: TrackingService
) : BaseViewModel() {

    companion object {
        private const val TAG = "VideoCallViewModel"
        private const val LOW_MINUTE_WARNING = 5

        /**
         * Integer division turns the millisecond difference into whole seconds, which are then
         * split into h/m/s. Example: a difference of 3,725,400 ms gives 3725 s, which is 62 min 5
         * s, which gives hours 1, minutes 2, seconds 5. A negative difference gives negative
         * parts, because Kotlin's % keeps the sign.
         */
        fun calculateTime(currentTime: Long, startTime: Long): VideoElapsedTimeBreakDown {
            val ms = ((currentTime - startTime) / 1000).toInt()
            val secondsRemaining = ms % 60
            val minutes = ms / 60
            val minutesRemaining = minutes % 60
            val hours = minutes / 60

            return VideoElapsedTimeBreakDown(hours, minutesRemaining, secondsRemaining)
        }
    }

    /**
     * Holds the minutes left on the call. onBalanceSuccess seeds it with a value capped at 120,
     * and callRemainingTimer lowers it by one each minute. videoCallWarnings mirrors it.
     */
    var callTimeRemaining = MutableLiveData<Int>()

    private val audioEnabled = MutableLiveData(true)
    /**
     * Maps the local microphone state to the icon drawn on the mute button.
     */
    val audioIcon = audioEnabled.map { enabled ->
        if (enabled) {
            R.drawable.ic_microphone
        } else {
            R.drawable.ic_microphone_mute
        }
    }

    private val videoEnabled = MutableLiveData(true)
    /**
     * Maps the local camera state to the icon drawn on the camera button.
     */
    val videoIcon = videoEnabled.map { enabled ->
        if (enabled) {
            com.drasatra.tpandroid.calling.R.drawable.ic_video_outlined
        } else {
            com.drasatra.tpandroid.calling.R.drawable.ic_video_outlined_disabled
        }
    }

    /**
     * Inverted visibility: the "video off" overlay is shown only while the local camera track is
     * disabled.
     */
    val videoDisabled = videoEnabled.map { enabled ->
        if (enabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Read once at construction. It falls back to an empty string when the prefs hold no account
     * info.
     */
    val coparentName = MutableLiveData<String>(prefs.accountInfo?.coparentName ?: "")

    /**
     * Set only by participantListener. True means the remote participant's audio is unpublished or
     * disabled.
     */
    val coparentMicDisabled = MutableLiveData<Boolean>(false)
    val coparentVideoDisabled = MutableLiveData<Boolean>(false)
    /**
     * Shows the remote "video off" overlay while coparentVideoDisabled is true.
     */
    val coparentVideoDisabledVisibility = coparentVideoDisabled.map { videoDisabled ->
        if (videoDisabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Starts at WaitingRoom. The listeners, the completion paths and onCallTimeRemainingUpdated
     * write to it.
     */
    private val videoCallStatus = MutableLiveData<VideoCallStatus>(VideoCallStatus.WaitingRoom)
    /**
     * Besides building the status text, this mapping reports each status to the tracking service,
     * choosing the video or voicemail method by call type. It reports nothing while roomSettings
     * is null. A LiveData map runs only while callStatus has an active observer, so statuses set
     * while it is unobserved are not reported. Statuses not listed (WaitingRoom, Connecting, the
     * completed ones) all show the "connecting" text.
     */
    val callStatus = videoCallStatus.map { status ->
        if (roomSettings?.callType == CallType.VIDEO) {
            videoCallTrackingService.updateVideoCallStatus(status)
        } else if (roomSettings?.callType == CallType.VOICEMAIL) {
            videoCallTrackingService.updateVoicemailStatus(status)
        }
        when (status) {
            VideoCallStatus.MidCall,
            VideoCallStatus.CoparentAccepted ->
                context.getString(com.drasatra.tpandroid.calling.R.string.status_connected)
            VideoCallStatus.Reconnecting ->
                context.getString(com.drasatra.tpandroid.calling.R.string.status_reconnecting)
            VideoCallStatus.Failed ->
                context.getString(com.drasatra.tpandroid.calling.R.string.status_failed)
            VideoCallStatus.CoparentRejected ->
                context.getString(com.drasatra.tpandroid.calling.R.string.status_rejected)
            else ->
                context.getString(com.drasatra.tpandroid.calling.R.string.status_connecting)
        }
    }

    /**
     * The status row starts visible. Voicemail setup hides it.
     */
    val callStateVisibility = MutableLiveData<Int>(View.VISIBLE)
    /**
     * INVISIBLE rather than GONE, so the view keeps its layout space until a participant or
     * voicemail connection shows it.
     */
    val recordingVisibility = MutableLiveData<Int>(View.INVISIBLE)
    val callUiVisibility = MutableLiveData<Int>(View.GONE)
    val recordingLengthText = MutableLiveData<String>("00:00:00")

    /**
     * Drives both the bottom sheet state and the arrow icon from a single flag.
     */
    private val controlSheetVisible = MutableLiveData<Boolean>(true)
    val controlSheetState = controlSheetVisible.map { visible ->
        if (visible) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
    }

    val controlArrowRes = controlSheetVisible.map { visible ->
        if (visible) {
            R.drawable.chevron_down_24
        } else {
            R.drawable.chevron_up_24
        }
    }

    /**
     * Stays null until setupVideoRoom. Feeds the userCreatedRoom flag in videoCallWarnings.
     */
    private val roomType = MutableLiveData<RoomType?>(null)

    /**
     * Combines the sources below into one VideoCallWarnings value. It starts from a base value, so
     * the copy calls in the init block always have a non-null value to copy.
     */
    val videoCallWarnings = MediatorLiveData(
        VideoCallWarnings(timeLeftToShowWarning = LOW_MINUTE_WARNING) // base state
    )

    /**
     * Kotlin runs initializers in textual order, so every source added here must be declared above
     * this block. Each source copies exactly one field into the current warnings value.
     * MediatorLiveData forwards a source only while videoCallWarnings itself has an active
     * observer.
     */
    init {
        videoCallWarnings.addSource(roomType) { value ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(userCreatedRoom = value == RoomType.Create)
        }
        videoCallWarnings.addSource(coparentName) { value ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(coparentName = value)
        }
        videoCallWarnings.addSource(callTimeRemaining) { callLength ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(callTimeRemaining = callLength)
        }
        videoCallWarnings.addSource(coparentMicDisabled) { coparentMicDisabled ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(coparentMicMuted = coparentMicDisabled)
        }
        videoCallWarnings.addSource(coparentVideoDisabled) { coparentVideoDisabled ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(coparentVideoDisabled = coparentVideoDisabled)
        }
        videoCallWarnings.addSource(audioEnabled) { audioEnabled ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(userMicMuted = !audioEnabled)
        }
        videoCallWarnings.addSource(videoEnabled) { videoEnabled ->
            videoCallWarnings.value = videoCallWarnings.value?.copy(userVideoDisabled = !videoEnabled)
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule new tasks, so both start methods replace the
     * timer after cancelling it.
     */
    private var recordingTimer: Timer = Timer()
    private var callRemainingTimer: Timer = Timer()

    /**
     * Assigned in the second init block, which also fills in the two camera ids below.
     */
    private val enumerator: Camera2Enumerator
    private var backCameraId: String? = null
    private var frontCameraId: String? = null

    private var room: Room? = null
    var localParticipant: LocalParticipant? = null
    private var remoteParticipant: RemoteParticipant? = null
    private var localAudioTrack: LocalAudioTrack? = null
    var localVideoTrack: LocalVideoTrack? = null
    private var cameraCapturer: Camera2Capturer? = null

    /**
     * Once this is non-null, setupVideoRoom treats the room as set up and ignores further calls.
     * startVoicemailRoom clears it so the next setupVideoRoom call can take the voicemail
     * settings. While it is null, completeRoom does nothing.
     */
    private var roomSettings: RoomSettings? = null

    /**
     * Set only in setupAudioDevices, so tearDown throws if setupVideoRoom never ran.
     */
    private lateinit var audioSwitch: AudioSwitch

    /**
     * Wall-clock start in epoch milliseconds, reset by every startRecordingTimer call. updateClock
     * measures from it.
     */
    private var startTime = 0L
    /**
     * The uncapped minute balance. It is passed to createRoom when a voicemail room is requested.
     */
    private var minutesRemaining = 0
    /**
     * Set once by endWaitingRoomIfApplicable. It makes later waiting-room endings no-ops, and both
     * onDisconnected handlers skip completeRoom while it is set.
     */
    private var hasTimedOut = false
    /**
     * Guards completeRoom. It is set before the backend call starts, so repeated end events return
     * early. Only the voicemail paths reset it.
     */
    private var hasCompleted = false
    /**
     * Decides which status endCall reports when no remote participant has joined.
     */
    private var leavingVoicemail = false

    init {
        // Clears any call notifications as soon as the call screen's ViewModel exists.
        notificationHelper.removeCallNotifications()
        enumerator = Camera2Enumerator(context)
        val deviceNames = enumerator.deviceNames
        // If several cameras face the same way, the last one listed wins.
        for (deviceName in deviceNames) {
            if (enumerator.isBackFacing(deviceName)) {
                backCameraId = deviceName
            }
            if (enumerator.isFrontFacing(deviceName)) {
                frontCameraId = deviceName
            }
        }
        // A capturer is built only when a front camera exists. Without one, there is no local
        // video track and flipCamera returns at once.
        val cameraId = frontCameraId
        if (cameraId != null) {
            cameraCapturer = Camera2Capturer(context, cameraId)
        }
    }

    /**
     * Only the room creator is ended when the balance reaches zero or below. Joiners keep the
     * call. Example: a balance of 1 is posted as 0 after 60 s, and a creator's call then completes
     * with BalanceEmptyCompleted and navigates up.
     */
    fun onCallTimeRemainingUpdated(timeRemaining: Int) {
        if (timeRemaining <= 0 && roomSettings?.roomType == RoomType.Create) {
            videoCallStatus.value = VideoCallStatus.BalanceEmptyCompleted
            completeRoom(leaveRoom = true, action = VideoCallAction.CompleteCall)
        }
    }

    /**
     * Does nothing when no audio track exists (for example after tearDown). Besides enabling or
     * disabling the track, it publishes or unpublishes it, so the other side gets publish events
     * as well as enable/disable events.
     */
    fun toggleAudio() {
        localAudioTrack?.let {
            val enable = !it.isEnabled
            it.enable(enable)
            if (enable) {
                localParticipant?.publishTrack(it)
            } else {
                localParticipant?.unpublishTrack(it)
            }
            videoCallTrackingService.trackAudioEnabled(enable)
            audioEnabled.value = enable
        }
    }

    /**
     * Same flow as toggleAudio, applied to the camera track and the videoEnabled flag.
     */
    fun toggleVideo() {
        localVideoTrack?.let {
            val enable = !it.isEnabled
            it.enable(enable)
            if (enable) {
                localParticipant?.publishTrack(it)
            } else {
                localParticipant?.unpublishTrack(it)
            }
            videoCallTrackingService.trackVideoEnabled(enable)
            videoEnabled.value = enable
        }
    }

    /**
     * The UI state is emitted before the switch. If the capturer is on neither known id, nothing
     * is switched or logged.
     */
    fun flipCamera() {
        val capturer = cameraCapturer ?: return
        onUiStateUpdated.value = FlipCameraUiState
        if (capturer.cameraId == frontCameraId) {
            backCameraId?.let {
                capturer.switchCamera(it)
            }
            videoCallTrackingService.logAction(VideoCallAction.FlipToBackCamera)
        } else if (capturer.cameraId == backCameraId) {
            frontCameraId?.let {
                capturer.switchCamera(it)
            }
            videoCallTrackingService.logAction(VideoCallAction.FlipToFrontCamera)
        }
    }

    fun toggleControls() {
        // A null value counts as hidden. The flag starts true, so the first call hides the sheet.
        controlSheetVisible.value = !(controlSheetVisible.value == true)
    }

    fun isMirrorEnabled(): Boolean {
        // Returns false when there is no front camera, even if the capturer id is also null, so a
        // missing camera is never mirrored.
        return frontCameraId != null && cameraCapturer?.cameraId == frontCameraId
    }

    fun isBackCameraActive(): Boolean {
        return backCameraId != null && cameraCapturer?.cameraId == backCameraId
    }

    /**
     * With nobody else in the room, the call is ended locally: timers stop, the status records
     * either a voicemail completion or an abandoned waiting room, and completeRoom navigates up.
     * With a remote participant present, the decision is handed to the UI through EndCallUiState.
     */
    fun endCall() {
        if (remoteParticipant == null) {
            recordingTimer.cancel()
            callRemainingTimer.cancel()
            if (leavingVoicemail) {
                videoCallStatus.value = VideoCallStatus.CreatorCompleted
            } else {
                videoCallStatus.value = VideoCallStatus.WaitingRoomAbandoned
            }
            completeRoom(leaveRoom = true)
        } else {
            onUiStateUpdated.value = EndCallUiState
        }
    }

    /**
     * Runs only for video rooms that this side did not join, and only once, because hasTimedOut is
     * set first. leaveRoom is false, so after the backend completion the UI is offered a voicemail
     * dialog instead of navigating away. The rejected flag picks which dialog.
     */
    private fun endWaitingRoomIfApplicable(coparentRejected: Boolean = false) {
        if (roomSettings?.callType == CallType.VIDEO &&
            roomSettings?.roomType != RoomType.Join && !hasTimedOut
        ) {
            hasTimedOut = true
            videoCallStatus.value = VideoCallStatus.WaitingRoomTimedOut
            completeRoom(
                leaveRoom = false,
                coparentRejected = coparentRejected
            )
        }
    }

    /**
     * Creates a voicemail room with the stored balance. On success it resets the completion guards
     * and clears roomSettings, so that the settings sent in StartVoiceMailUiState can go through
     * setupVideoRoom and completeRoom again. Failures are passed to postUiErrorState with the
     * throwable's message.
     */
    fun startVoicemailRoom() {
        disposable.add(
            callingService.createRoom(
                minutesRemaining,
                type = CallType.VOICEMAIL
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ roomSettings ->
                    leavingVoicemail = true
                    hasCompleted = false
                    this.roomSettings = null
                    onUiStateUpdated.value = StartVoiceMailUiState(roomSettings)
                }, { throwable ->
                    postUiErrorState(throwable.message)
                })
        )
    }

    /**
     * Each call restarts the elapsed clock from zero and ticks immediately, then every second. The
     * timer runs on a background thread, so updateClock must post rather than set values.
     */
    private fun startRecordingTimer() {
        startTime = System.currentTimeMillis()
        recordingTimer.cancel()
        recordingTimer = Timer()
        val recordingTask: TimerTask = object : TimerTask() {
            override fun run() {
                updateClock()
            }
        }
        recordingTimer.schedule(recordingTask, 0, 1000)
    }

    /**
     * The first decrement comes 60 s after start, then one every 60 s. Example: starting at 5, the
     * value reads 2 after three minutes. Restarting the timer also restarts that minute phase.
     */
    private fun startCallRemainingTimer() {
        callRemainingTimer.cancel()
        callRemainingTimer = Timer()
        val callTimerTask: TimerTask = object : TimerTask() {
            override fun run() {
                callTimeRemaining.postValue(callTimeRemaining.value!! - 1)
            }
        }
        callRemainingTimer.schedule(callTimerTask, 60000, 60000)
    }

    /**
     * Converts the time since startTime into the text produced by displayString. It posts the
     * result because it is called from the Timer thread.
     */
    private fun updateClock() {
        val breakDown = calculateTime(System.currentTimeMillis(), startTime)
        recordingLengthText.postValue(breakDown.displayString())
    }

    /**
     * Sets up the room only once per roomSettings lifetime. The order matters: the balance is
     * seeded before any timer decrements it, the camera is forced to the front before the tracks
     * are built, and the local preview is attached before connecting. Call types other than VIDEO
     * and VOICEMAIL get timers and tracks but no connection, so room stays null.
     */
    fun setupVideoRoom(context: Context, roomSettings: RoomSettings, videoView: VideoView) {
        if (this.roomSettings == null) {

            this.roomSettings = roomSettings

            roomType.value = roomSettings.roomType

            setupCallTimer(roomSettings)

            if (roomSettings.callType == CallType.VIDEO) {
                videoCallTrackingService.videoCallId = roomSettings.itemId
                callStateVisibility.value = View.VISIBLE
                if (roomSettings.roomType == RoomType.Create) {
                    // Only the creator polls for the other side's answer. Joiners never start
                    // waiting-room handling.
                    startVideoCallStatusPolling(roomSettings.itemId)
                }
            }

            if (roomSettings.callType == CallType.VOICEMAIL) {
                videoCallTrackingService.setVoicemailId(roomSettings.itemId)
                // Voicemail starts its clocks here, while video calls start them when a
                // participant arrives. The voicemail listener restarts them on connection.
                startRecordingTimer()
                startCallRemainingTimer()
                videoCallTrackingService.updateVoicemailStatus(VideoCallStatus.Connecting)
                this.recordingVisibility.value = View.VISIBLE
                callStateVisibility.value = View.GONE
            }

            setupAudioDevices(context)

            // Resets the camera to the front one, so every new room starts with a mirrored front
            // view, whatever camera the previous room ended on.
            cameraCapturer?.let { capturer ->
                if (capturer.cameraId != frontCameraId) {
                    frontCameraId?.let {
                        capturer.switchCamera(it)
                    }
                }
            }

            setupTracks(context)
            localVideoTrack?.addSink(videoView)

            if (roomSettings.roomType == RoomType.Join) {
                // A joiner is already mid-call from the tracking service's point of view, because
                // the creator is waiting in the room.
                videoCallTrackingService.updateVideoCallStatus(VideoCallStatus.MidCall)
            }

            if (roomSettings.callType == CallType.VIDEO) {
                room = Video.connect(context, getConnectOptions(roomSettings), roomListener)
            } else if (roomSettings.callType == CallType.VOICEMAIL) {
                room = Video.connect(context, getConnectOptions(roomSettings), voicemailRoomListener)
            }
        }
    }

    /**
     * Seeds the timer from the room settings right away, then replaces that value with a fresh
     * balance if the fetch succeeds. If the fetch fails, the seed stays and the error is only
     * logged.
     */
    private fun setupCallTimer(roomSettings: RoomSettings) {
        onBalanceSuccess(roomSettings.minutesRemaining)
        callingService.getCallingBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = ::onBalanceSuccess,
                onError = {
                    Logger.i(throwable = it){"Unable to get current call balance. Using balance in room settings: ${roomSettings.minutesRemaining}"}
                }
            ).addTo(disposable)
    }

    /**
     * Keeps the full balance for voicemail creation but shows at most 120 minutes. Example: a
     * balance of 300 shows 120, and 45 shows 45. postValue lets this run from any thread.
     */
    internal fun onBalanceSuccess(balance: Int) {
        minutesRemaining = balance
        callTimeRemaining.postValue(minOf(minutesRemaining, 120))
    }

    /**
     * status holds the last emitted value, so completion can act on it. A stream that ends while
     * still WaitingRoom or timed out ends the waiting room, and a rejection ends it with the
     * rejected flag. Accepted or other statuses end with no action. A rejection handled in onNext
     * and again on completion runs only once, because of hasTimedOut. A polling error also ends
     * the waiting room.
     */
    private fun startVideoCallStatusPolling(videoCallId: Int) {
        var status = VideoCallStatus.WaitingRoom
        disposable.add(
            callingService.pollForCoparentVideoCallStatus(videoCallId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    when (status) {
                        VideoCallStatus.CoparentRejected -> endWaitingRoomIfApplicable(true)
                        VideoCallStatus.WaitingRoomTimedOut, VideoCallStatus.WaitingRoom -> endWaitingRoomIfApplicable()
                        else -> Unit
                    }
                }
                .subscribe({ newStatus ->
                    status = newStatus
                    when (newStatus) {
                        VideoCallStatus.CoparentRejected -> endWaitingRoomIfApplicable(true)
                        VideoCallStatus.WaitingRoomTimedOut -> endWaitingRoomIfApplicable()
                        else -> Unit
                    }
                }, {
                    endWaitingRoomIfApplicable()
                })
        )
    }

    private fun setupAudioDevices(context: Context) {
        // The preferred list ranks Bluetooth over wired over speaker. The application context is
        // used so the switch does not hold the screen's context.
        audioSwitch = AudioSwitch(
            context.applicationContext,
            preferredDeviceList = listOf(
                AudioDevice.BluetoothHeadset::class.java,
                AudioDevice.WiredHeadset::class.java,
                AudioDevice.Speakerphone::class.java
            )
        )

        // Runs whenever the device list or the chosen device changes. Nothing is selected when
        // AudioSwitch reports no device. Otherwise the best available device by the ranking below
        // is used; since the fallback is the reported device, next is never null here. Example:
        // reported Earpiece with Speakerphone available selects Speakerphone.
        audioSwitch.start { _, device ->
            val next = tryToGetAudioDeviceWithPriority() ?: device
            val selectedDevice = if (device == null) {
                null
            } else {
                if (next != device && next != null) {
                    next
                } else {
                    device
                }
            }

            // A device named "Earpiece" is never selected or activated, so when it is the only
            // choice, this callback leaves audio unactivated.
            if (selectedDevice != null && selectedDevice.name != "Earpiece") {
                audioSwitch.selectDevice(selectedDevice)
                audioSwitch.activate()
            }
        }
    }

    /**
     * Checks the device types in priority order and returns the first device of the best type
     * found, or null when there is no Bluetooth, wired or speaker device.
     */
    private fun tryToGetAudioDeviceWithPriority(): AudioDevice? {
        val audioDevices = audioSwitch.availableAudioDevices
        val bluetooth = audioDevices.firstOrNull { it is AudioDevice.BluetoothHeadset }

        if (bluetooth != null) {
            return bluetooth
        }

        val wired = audioDevices.firstOrNull { it is AudioDevice.WiredHeadset }

        if (wired != null) {
            return wired
        }

        return audioDevices.firstOrNull { it is AudioDevice.Speakerphone }
    }

    /**
     * startVoicemail reopens the guard before it is checked. endingCall records who ended the call
     * by role. Without roomSettings nothing else happens and hasCompleted stays false. Otherwise
     * the action is logged, the guard is set before the async backend call, and success and
     * failure are handled the same way: leaveRoom navigates up, and otherwise the rejected or
     * leave-voicemail dialog state is emitted.
     */
    fun completeRoom(
        leaveRoom: Boolean,
        action: VideoCallAction? = null,
        startVoicemail: Boolean = false,
        coparentRejected: Boolean = false,
        endingCall: Boolean = false
    ) {
        if (startVoicemail) {
            leavingVoicemail = true
            hasCompleted = false
        }
        if (hasCompleted) {
            return
        }
        if (endingCall) {
            when(roomSettings?.roomType) {
                RoomType.Create -> videoCallStatus.value = VideoCallStatus.CreatorCompleted
                RoomType.Join -> videoCallStatus.value = VideoCallStatus.CoparentCompleted
                else -> {}
            }
        }

        roomSettings?.let { roomSettings ->
            action?.let { nonNullAction ->
                videoCallTrackingService.logAction(nonNullAction)
            }

            // Set before the asynchronous call, so listener callbacks or tearDown that arrive
            // while it is in flight return early.
            hasCompleted = true

            disposable.add(
                callingService.completeRoom(roomSettings.callType, roomSettings.itemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // The timers are stopped only when the completion call finishes normally.
                        callRemainingTimer.cancel()
                        recordingTimer.cancel()
                    }
                    .subscribe({
                        if (leaveRoom) {
                            // Navigation happens only while something observes onUiStateUpdated.
                            // With no attached screen, the completion still reaches the backend
                            // but nothing navigates.
                            if (onUiStateUpdated.hasObservers()) {
                                navigateUp()
                            }
                        } else {
                            if (coparentRejected) {
                                onUiStateUpdated.value = ShowRejectedVoicemailDialogUiState
                            } else {
                                onUiStateUpdated.value = ShowLeaveVoicemailDialogUiState
                            }
                        }
                    }, {
                        if (leaveRoom) {
                            if (onUiStateUpdated.hasObservers()) {
                                navigateUp()
                            }
                        } else {
                            if (coparentRejected) {
                                onUiStateUpdated.value = ShowRejectedVoicemailDialogUiState
                            } else {
                                onUiStateUpdated.value = ShowLeaveVoicemailDialogUiState
                            }
                        }
                    })
            )
        }
    }

    private fun setupTracks(context: Context) {
        // The audio track is always attempted. The video track exists only if a front-camera
        // capturer was built.
        localAudioTrack = createLocalAudioTrack(context)
        localVideoTrack = createLocalVideoTrack(context)
    }

    private fun getConnectOptions(roomSettings: RoomSettings): ConnectOptions {
        // The WebRTC Java logger is switched off before connecting.
        Logging()
        java.util.logging.Logger.getLogger("tvi.webrtc.Logging").level = Level.OFF

        // The room is identified by the token and room name from the settings. Network quality
        // reporting is turned on.
        val connectOptionsBuilder = ConnectOptions.Builder(roomSettings.accessToken)

        connectOptionsBuilder.roomName(roomSettings.roomName)

        connectOptionsBuilder.enableNetworkQuality(true)

        return connectOptionsBuilder.build()
    }

    private fun createLocalAudioTrack(context: Context): LocalAudioTrack? {
        // The track is created enabled, matching audioEnabled's initial true.
        return LocalAudioTrack.create(context, true)
    }

    /**
     * Returns null when construction found no front camera. The rest of the class then skips video
     * publishing and preview.
     */
    private fun createLocalVideoTrack(context: Context): LocalVideoTrack? {
        val capturer = cameraCapturer
        return if (capturer != null) {
            LocalVideoTrack.create(context, true, capturer)
        } else {
            null
        }
    }

    /**
     * The order is: stop the clocks, unpublish and release the local tracks, stop audio routing,
     * disconnect, then complete. The later onDisconnected callback and any repeat calls reach
     * completeRoom with hasCompleted already set, so the backend completion is not sent twice. The
     * VideoCallCompleted event is tracked even when completeRoom returns early.
     */
    fun tearDown() {
        callRemainingTimer.cancel()
        recordingTimer.cancel()
        localVideoTrack?.let {
            localParticipant?.unpublishTrack(it)
            it.release()
        }
        localAudioTrack?.let {
            localParticipant?.unpublishTrack(it)
            it.release()
        }
        // Cleared so later toggles and tearDown calls find no video or audio track.
        localVideoTrack = null
        localAudioTrack = null
        audioSwitch.stop()
        room?.let {
            // A room that is already disconnected is left alone, so disconnect is not called on it
            // again.
            if (it.state !== Room.State.DISCONNECTED) {
                it.disconnect()
            }
        }

        // Both branches complete the room the same way. Only the non-voicemail branch also sends
        // the VideoCallCompleted tracking event.
        if (roomSettings?.callType == CallType.VOICEMAIL) {
            completeRoom(leaveRoom = true, VideoCallAction.CompleteCall)
        } else {
            completeRoom(leaveRoom = true, VideoCallAction.CompleteCall)
            trackingService.trackEvent(
                ActionTrackingEvent(
                    ActionEvent.VideoCallCompleted,
                    TrackingFeatureNames.Calling
                )
            )
        }
    }

    /**
     * Turns the remote participant's track events into the coparent LiveData and UI states. Events
     * not handled here are left empty on purpose.
     */
    private val participantListener = object : RemoteParticipant.Listener {
        override fun onAudioTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
            coparentMicDisabled.value = false
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            // A subscribed remote video track is the point at which the call counts as mid-call.
            // The track is handed to the UI to render, and the status is also pushed to the
            // tracking service directly.
            onUiStateUpdated.value = CoparentVideoStartedUiState(remoteVideoTrack)
            videoCallStatus.value = VideoCallStatus.MidCall
            coparentVideoDisabled.value = false
            videoCallTrackingService.updateVideoCallStatus(VideoCallStatus.MidCall)
        }

        override fun onAudioTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
            coparentMicDisabled.value = true
        }

        override fun onAudioTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) {
        }

        override fun onAudioTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            twilioException: TwilioException
        ) {
        }

        override fun onAudioTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) {
        }

        override fun onVideoTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
        }

        override fun onVideoTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
        }

        override fun onVideoTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            twilioException: TwilioException
        ) {
        }

        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
        }

        override fun onDataTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
        }

        override fun onDataTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
        }

        override fun onDataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
        }

        override fun onDataTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            twilioException: TwilioException
        ) {
        }

        override fun onDataTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
        }

        override fun onAudioTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
            coparentMicDisabled.value = false
        }

        override fun onAudioTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
            coparentMicDisabled.value = true
        }

        override fun onVideoTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {

            coparentVideoDisabled.value = false

            // When the remote camera is re-enabled, the first video publication's track is sent to
            // the UI again, but only if it is already subscribed. If it is not subscribed, only
            // the overlay flag changes.
            val remoteParticipantVideoTrackPair = remoteParticipant.videoTracks
            if (remoteParticipantVideoTrackPair.size > 0) {
                val videoTracks = remoteParticipantVideoTrackPair[0] as VideoTrackPublication?
                if (videoTracks?.videoTrack != null) {
                    onUiStateUpdated.value = CoparentVideoStartedUiState(videoTracks.videoTrack!!)
                }
            }
        }

        override fun onVideoTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
            coparentVideoDisabled.value = true
        }
    }

    /**
     * Listener used for video rooms. Reconnect, connect-failure and recording events are left
     * empty.
     */
    private val roomListener: Room.Listener = object : Room.Listener {
        override fun onConnected(room: Room) {
            Logger.d(TAG) { "onConnected()" }
            onUiStateUpdated.value = VideoCallChangedUiState(VideoCallState.Connected)
            localParticipant = room.localParticipant

            // Only the first participant already in the room is attached. Later ones arrive
            // through onParticipantConnected.
            room.remoteParticipants.firstOrNull()?.let {
                addRemoteParticipant(it)
            }
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
        }

        override fun onReconnected(room: Room) {
        }

        override fun onConnectFailure(room: Room, e: TwilioException) {
        }

        // Skipped after a waiting-room timeout, whose completion already went through with
        // leaveRoom false. Otherwise the room is completed and the screen navigates up.
        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            Logger.d(TAG) { "onDisconnected()" }
            localParticipant = null
            twilioException?.printStackTrace()
            if (!hasTimedOut) {
                completeRoom(true, VideoCallAction.LeavingFromDisconnect)
            }
        }

        override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {
            Logger.d(TAG) { "onParticipantConnected()" }
            // Accepting and then attaching the participant starts the shared clocks and publishes
            // the local tracks.
            videoCallStatus.value = VideoCallStatus.CoparentAccepted
            videoCallTrackingService.logAction(VideoCallAction.VideoCallAccepted)
            addRemoteParticipant(participant)
        }

        override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
            Logger.d(TAG) { "onParticipantDisconnected()" }
            // The status records the local side's role. Either way, the room is completed and the
            // screen navigates up.
            if (roomSettings?.roomType == RoomType.Create) {
                videoCallStatus.value = VideoCallStatus.CreatorDisconnected
            } else if (roomSettings?.roomType == RoomType.Join) {
                videoCallStatus.value = VideoCallStatus.CoparentDisconnected
            }
            completeRoom(true, VideoCallAction.CompleteCall)
        }

        override fun onParticipantReconnecting(room: Room, participant: RemoteParticipant) {
        }

        override fun onParticipantReconnected(room: Room, participant: RemoteParticipant) {
            super.onParticipantReconnected(room, participant)
            // Re-attaching restarts both timers, so the shown call length counts again from zero
            // after a reconnect.
            addRemoteParticipant(participant)
        }

        override fun onRecordingStarted(room: Room) {
        }

        override fun onRecordingStopped(room: Room) {
        }
    }

    /**
     * Listener used for voicemail rooms. It differs from roomListener in that it starts recording
     * on connect without looking at existing participants, and it logs LeavingFromDisconnect when
     * a participant leaves.
     */
    private val voicemailRoomListener: Room.Listener = object : Room.Listener {
        override fun onConnected(room: Room) {
            Logger.d(TAG) { "onConnected()" }
            onUiStateUpdated.value = VideoCallChangedUiState(VideoCallState.Connected)
            localParticipant = room.localParticipant

            // This restarts the clock that setupVideoRoom started, so the shown recording length
            // counts from the moment of connection.
            addVoicemailParticipant()
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
        }

        override fun onReconnected(room: Room) {
        }

        override fun onConnectFailure(room: Room, e: TwilioException) {
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            Logger.d(TAG) { "onDisconnected()" }
            localParticipant = null
            twilioException?.printStackTrace()
            if (!hasTimedOut) {
                completeRoom(true, VideoCallAction.LeavingFromDisconnect)
            }
        }

        override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {
            Logger.d(TAG) { "onParticipantConnected()" }
            videoCallStatus.value = VideoCallStatus.CoparentAccepted
            videoCallTrackingService.logAction(VideoCallAction.VideoCallAccepted)
            addRemoteParticipant(participant)
        }

        override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
            Logger.d(TAG) { "onParticipantDisconnected()" }
            if (roomSettings?.roomType == RoomType.Create) {
                videoCallStatus.value = VideoCallStatus.CreatorDisconnected
            } else if (roomSettings?.roomType == RoomType.Join) {
                videoCallStatus.value = VideoCallStatus.CoparentDisconnected
            }
            // Logged here, and passed to completeRoom as its action, which logs it again if
            // completion has not happened yet.
            videoCallTrackingService.logAction(VideoCallAction.LeavingFromDisconnect)
            completeRoom(true, VideoCallAction.LeavingFromDisconnect)
        }

        override fun onParticipantReconnecting(room: Room, participant: RemoteParticipant) {
        }

        override fun onParticipantReconnected(room: Room, participant: RemoteParticipant) {
            super.onParticipantReconnected(room, participant)
            addRemoteParticipant(participant)
        }

        override fun onRecordingStarted(room: Room) {
        }

        override fun onRecordingStopped(room: Room) {
        }
    }

    /**
     * Stores the participant so endCall knows someone has joined. It shows the call UI, restarts
     * both clocks and publishes whichever local tracks exist. The tracks are published even if
     * they were toggled off beforehand.
     */
    private fun addRemoteParticipant(remoteParticipant: RemoteParticipant) {
        this.remoteParticipant = remoteParticipant
        remoteParticipant.setListener(participantListener)

        this.recordingVisibility.value = View.VISIBLE
        callUiVisibility.value = View.VISIBLE
        startRecordingTimer()
        startCallRemainingTimer()
        localVideoTrack?.let {
            localParticipant?.publishTrack(it)
        }
        localAudioTrack?.let {
            localParticipant?.publishTrack(it)
        }
    }

    /**
     * Same steps as addRemoteParticipant, without storing a participant, so endCall still takes
     * its no-participant path during a voicemail.
     */
    private fun addVoicemailParticipant() {
        this.recordingVisibility.value = View.VISIBLE
        callUiVisibility.value = View.VISIBLE
        startRecordingTimer()
        startCallRemainingTimer()
        localVideoTrack?.let {
            localParticipant?.publishTrack(it)
        }
        localAudioTrack?.let {
            localParticipant?.publishTrack(it)
        }
    }
}
