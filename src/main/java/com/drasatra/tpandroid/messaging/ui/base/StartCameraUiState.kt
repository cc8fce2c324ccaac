/*
 * Conversation UI state that carries the Intent used to start the camera.
 */
package com.drasatra.tpandroid.messaging.ui.base

import android.content.Intent

data class StartCameraUiState(val intent: Intent) : BaseConversationUiState()
