/*
 * Holds the caller name and call id for the call screen and decides when the screen closes. A
 * timer dismisses it 45 seconds after the start time, and an abandoned-call event dismisses it
 * early. Accept and decline cancel the timer before emitting their state.
 */
package com.drasatra.tpandroid.ui.videonotifications

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper
import com.drasatra.tpandroid.utilities.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class VideoNotificationsViewModel @Inject constructor(
    private val notificationHelper: RealTimeNotificationHelper,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher = ioDispatcher) {
    private var databaseListener: RealTimeNotificationHelper.Listener? = null

    val callerName = MutableLiveData<String>()
    var videoCallId = 0

    private var dismissJob: Job? = null

    /**
     * Epoch milliseconds the timeout counts from, compared against System.currentTimeMillis.
     */
    private var startTime: Long = 0
    companion object {
        private const val VIDEO_CALL_TIMEOUT_SECONDS = 45
    }

    init {
        callerName.value = ""
    }

    fun onCreate(callerName: String?, videoCallId: Int, startTime: Long, lifecycleOwner: LifecycleOwner) {
        this.callerName.value = callerName
        this.videoCallId = videoCallId
        this.startTime = startTime

        startDismissTimer()

        databaseListener = notificationHelper.initialize()

        // Tied to the given owner, so observation ends with the activity; every emission dismisses
        // the screen.
        notificationHelper.onVideoCallAbandoned.observe(lifecycleOwner) {
            onUiStateUpdated.postValue(DismissNotificationUiState)
        }
    }

    fun onDestroy() {
        notificationHelper.removeEventListener(databaseListener)

        cancelDismissTimer()
    }

    // Dismisses the notification once the call timeout has passed since startTime
    private fun startDismissTimer() {
        // Cancelling first keeps a repeated onCreate after activity recreation from stacking
        // timers; the deadline resumes from startTime rather than restarting.
        cancelDismissTimer()

        val elapsedTime = System.currentTimeMillis() - startTime
        // For example, 45000 minus 10000 ms elapsed waits 35000 ms; after 50000 ms the result is
        // -5000 and dismissal is immediate.
        val remainingTime = (VIDEO_CALL_TIMEOUT_SECONDS * 1000) - elapsedTime

        if (remainingTime > 0) {
            dismissJob = viewModelScope.launch(ioDispatcher) {
                delay(remainingTime)
                // postValue is used because this runs on the IO dispatcher, and setting value off
                // the main thread is not allowed.
                onUiStateUpdated.postValue(DismissNotificationUiState)
            }
        } else {
            onUiStateUpdated.postValue(DismissNotificationUiState)
        }
    }

    private fun cancelDismissTimer() {
        dismissJob?.cancel()
        dismissJob = null
    }

    fun acceptCall() {
        cancelDismissTimer()
        onUiStateUpdated.value = AcceptCallUiState
    }

    fun declineCall() {
        cancelDismissTimer()
        onUiStateUpdated.value = DeclineCallUiState
    }
}
