/*
 * Singleton that sends in-call actions and status changes for the current video call or voicemail
 * to CallingService without blocking the caller. Two id fields pick the target: a nonzero
 * voicemail id wins, then a nonzero video call id, and otherwise the action is dropped. Each
 * request runs on the io scheduler and is added to one shared CompositeDisposable. Failures are
 * only printed or logged.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.VideoCallAction
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoCallTrackingService @Inject constructor(
    private val callingService: CallingService
) {

    private val disposable = CompositeDisposable()

    /**
     * Zero means no active voicemail. Because the property is a public var, callers can also set
     * it directly without going through setVoicemailId.
     */
    var currentVoicemailId = 0
    var videoCallId = 0

    /**
     * Also zeroes videoCallId, so passing voicemailId 0 leaves both ids at 0 and drops every later
     * action until one of them is set again.
     */
    public fun setVoicemailId(voicemailId: Int) {
        currentVoicemailId = voicemailId
        videoCallId = 0
    }

    public fun logAction(action: VideoCallAction) {
        // First check for voicemails
        when {
            // Voicemail is checked first. With currentVoicemailId 7 and videoCallId 3, the action
            // is logged against voicemail 7. With both ids at 0, nothing is sent.
            currentVoicemailId != 0 -> logVoicemailAction(action)
            videoCallId != 0 -> logVideoAction(action)
        }
    }

    private fun logVideoAction(action: VideoCallAction) {
        callingService.logAction(videoCallId, CallType.VIDEO, action)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { },
                { it.printStackTrace() },
                disposable
            )
    }

    private fun logVoicemailAction(action: VideoCallAction) {
        callingService.logAction(currentVoicemailId, CallType.VOICEMAIL, action)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { },
                { it.printStackTrace() },
                disposable
            )
    }

    /**
     * A null callId falls back to videoCallId. Failures are only logged, so the caller cannot tell
     * whether the update reached the server.
     */
    fun updateVideoCallStatus(videoCallStatus: VideoCallStatus, callId: Int? = null) {
        callingService
            .updateVideoCallStatus(callId ?: videoCallId, videoCallStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    Logger.i(throwable = it) { "Failed to update Video call status" }
                },
                disposable
            )
    }

    /**
     * Same pattern for voicemail: a null callId falls back to currentVoicemailId, and failures are
     * only logged.
     */
    fun updateVoicemailStatus(videoCallStatus: VideoCallStatus, callId: Int? = null) {
        callingService
            .updateVoicemailStatus(callId ?: currentVoicemailId, videoCallStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    Logger.i(throwable = it) { "Failed to update Voicemail status" }
                },
                disposable
            )
    }

    fun trackAudioEnabled(enabled: Boolean) {
        if (enabled) {
            logAction(VideoCallAction.AudioUnmuted)
        } else {
            logAction(VideoCallAction.AudioMuted)
        }
    }

    fun trackVideoEnabled(enabled: Boolean) {
        if (enabled) {
            logAction(VideoCallAction.VideoEnabled)
        } else {
            logAction(VideoCallAction.VideoDisabled)
        }
    }
}
