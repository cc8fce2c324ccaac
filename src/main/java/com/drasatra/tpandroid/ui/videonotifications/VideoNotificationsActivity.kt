/*
 * Shows an incoming video call screen and relays the user's choice. Intent extras go to the view
 * model, which runs the timeout and the abandoned-call listener. The states it emits come back
 * through uiStateUpdated: accept and decline send a call-status intent for the stored call id, and
 * dismiss finishes the activity.
 */
package com.drasatra.tpandroid.ui.videonotifications

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.core.notifications.models.NotificationUtils
import com.drasatra.tpandroid.databinding.ActivityVideoNotificationsBinding
import com.drasatra.tpandroid.utilities.BaseActivity
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class VideoNotificationsActivity : Hilt_VideoNotificationsActivity(), UiStateListener<VideoNotificationsUiState> {
    private lateinit var binding: ActivityVideoNotificationsBinding

    companion object {
        const val ExtraCallerName = "com.drasatra.tpandroid.ExtraCallerName"
        const val ExtraVideoCallId = "com.drasatra.tpandroid.ExtraVideoCallId"
        const val ExtraVideoTimeoutInMillis = "com.drasatra.tpandorid.ExtraVideoTimeoutInMillis"
    }

    private lateinit var viewModel: VideoNotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[VideoNotificationsViewModel::class.java]
        binding.viewModel = viewModel
        super.setBaseViewModel(viewModel)

        // Lets the call screen appear above the keyguard and wake the display.
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        // Without extras the view model is never started, so no timer or listener runs. Missing
        // keys fall back to Bundle defaults, a call id of 0 and a time of 0; a time of 0 makes the
        // elapsed time huge, so the screen is dismissed at once.
        intent.extras?.let {
            viewModel.onCreate(
                it.getString(ExtraCallerName),
                it.getInt(ExtraVideoCallId),
                it.getLong(ExtraVideoTimeoutInMillis),
                this,
            )
        }
    }

    override fun onDestroy() {
        viewModel.onDestroy()

        super.onDestroy()
    }

    override fun uiStateUpdated(uiState: VideoNotificationsUiState) {
        when (uiState) {
            is AcceptCallUiState -> acceptCall()
            is DeclineCallUiState -> declineCall()
            is DismissNotificationUiState -> dismissNotification()
        }
    }

    private fun acceptCall() {
        // Sends the call-status intent with true for the current call id; the screen stays open
        // until a dismiss state arrives.
        NotificationUtils.getCallStatusIntent(
            this,
            viewModel.videoCallId,
            true).send()
    }

    private fun declineCall() {
        NotificationUtils.getCallStatusIntent(
            this,
            viewModel.videoCallId,
            false).send()
    }

    private fun dismissNotification() {
        finish()
    }
}
