/*
 * Turns a help-center click into a website-view Intent and hands it to the UI as an event. The URL
 * comes from a string resource and the Intent is built synchronously on the calling thread.
 * Emission then runs in a coroutine on the main dispatcher, and the view receives it by collecting
 * intentEvent.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentsUnavailableDialogViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val intentUtils: IntentUtils,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher = mainDispatcher, ioDispatcher = ioDispatcher) {

    /**
     * Kept private so only this view model emits; outside code sees it only as the read-only
     * intentEvent.
     */
    private val mutableIntentEvent: MutableSharedFlow<Intent> = MutableEventFlow()
    val intentEvent: SharedFlow<Intent>
        get() = mutableIntentEvent

    fun onHelpCenterClick() {
        val intent = intentUtils.createViewWebsiteIntent(resourcesProvider.getString(R.string.url_help_center))
        // Launched in viewModelScope, so a pending emission is cancelled if the view model is
        // cleared first.
        viewModelScope.launch(mainDispatcher) {
            mutableIntentEvent.emitWhenReady(intent)
        }
    }
}
