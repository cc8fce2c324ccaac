/*
 * Drives the calling-unavailable dialog. The fragment passes the call type to onViewCreated, which
 * picks the matching UI state, and the two button handlers emit one-time events that the parent
 * container collects. State lives in a StateFlow seeded with Default, so collectors always see a
 * value. Dismissal and intent launches go through separate event flows, so collecting uiState
 * never triggers them. Both handlers emit inside viewModelScope on mainDispatcher, so pending
 * emissions are cancelled when the ViewModel is cleared.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.calling.ui.callingunavailable.model.CallingUnavailableUiState
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CallingUnavailableViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val intentUtils: IntentUtils,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
): BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    /**
     * Public flow to deliver UI state updates.
     */
    private val _uiState = MutableStateFlow<CallingUnavailableUiState>(CallingUnavailableUiState.Default)
    val uiState: StateFlow<CallingUnavailableUiState> = _uiState.asStateFlow()

    /**
     * Public flow for one-time event to notify parent container that the dialog should be dismissed.
     */
    private val _dismissEvent = MutableEventFlow<Unit>()
    /**
     * Exposed as a read-only SharedFlow so that only this ViewModel can emit dismissals.
     */
    val dismissEvent: SharedFlow<Unit> = _dismissEvent.asSharedFlow()

    /**
     * Public flow for one-time event to notify parent container to launch an intent.
     */
    private val _intentEvent = MutableEventFlow<Intent>()
    val intentEvent: SharedFlow<Intent> = _intentEvent.asSharedFlow()

    /**
     * Internal variables initialized through [onViewCreated]
     */
    private var callType: CallType = CallType.UNKNOWN

    /**
     * Called when the view has been created so we can perform initial set up.
     */
    fun onViewCreated(callType: CallType) {
        this.callType = callType
        // Calling this again with a different type replaces the current state.
        setUpUi(callType)
    }

    /**
     * Updates the UI state based on the call type that could not be launched.
     */
    private fun setUpUi(callType: CallType) {
        // With no else branch, every CallType value must be listed, so adding a value forces a
        // choice here. VOICEMAIL and UNKNOWN fall back to the same Default state the flow starts
        // with.
        _uiState.value = when(callType) {
            CallType.PHONE -> CallingUnavailableUiState.PhoneCallingUnavailable
            CallType.VIDEO -> CallingUnavailableUiState.VideoCallingUnavailable
            CallType.VOICEMAIL, CallType.UNKNOWN -> CallingUnavailableUiState.Default
        }
    }

    /**
     * Called when the positive OK button is clicked.
     *
     * Fires an emit event to the parent container to tell it to dismiss the dialog.
     */
    fun onOkayClick() {
        // Launching a coroutine lets the click handler return at once while emitWhenReady runs on
        // mainDispatcher.
        viewModelScope.launch(mainDispatcher) {
            _dismissEvent.emitWhenReady()
        }
    }

    /**
     * Called when the help center button is clicked.
     *
     * Fires an emit event to the parent container to tell it to launch the help center intent.
     */
    fun onHelpCenterClick() {
        // The intent is built from the help-center URL string resource on the calling thread,
        // before the coroutine starts, so only the emission is deferred.
        val helpCenterIntent = intentUtils.createViewWebsiteIntent(
            resourcesProvider.getString(R.string.url_help_center)
        )

        viewModelScope.launch(mainDispatcher) {
            _intentEvent.emitWhenReady(helpCenterIntent)
        }
    }
}
