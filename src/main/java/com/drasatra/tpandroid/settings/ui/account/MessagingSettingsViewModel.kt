/*
 * Backs the messaging settings screen, holding three toggles (suggested calendar events, suggested
 * payment requests, show sentiment) and the visibility of the sentiment scanner and suggested
 * payments rows. onViewCreated must run first: it stores the back-navigation target and starts the
 * loads that seed every LiveData. Each click handler requests the inverse of the current value
 * from a service and posts the new value only after the call succeeds. Failures leave the old
 * value in place and go to postUiErrorState. Back presses use the stored target when there is one.
 */
package com.drasatra.tpandroid.settings.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.domain.SettingsService
import com.drasatra.tpandroid.settings.domain.model.ShowSentimentSettingDomainOutcome
import com.drasatra.tpandroid.settings.domain.model.suggestedpayments.UpdatePaymentSuggestionDomainOutcome
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import com.drasatra.tpandroid.utilities.view.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MessagingSettingsViewModel @Inject constructor(
    private val messagingService: MessagingService,
    private val settingsService: SettingsService,
    private val prefs: SharedPrefs,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val deepLinkBundleHelper: DeepLinkBundleHelper,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Set by onViewCreated; while non-null, onBackPressed deep-links back to this entry instead of
     * navigating up.
     */
    private var deepLinkBackStackEntry: NavGraphContainer? = null

    private val _suggestedCalendarEvents = MutableLiveData<Boolean>()
    val suggestedCalendarEvents: LiveData<Boolean> = _suggestedCalendarEvents

    private val _isShowSentimentSettingEnabled = MutableLiveData<Boolean>()
    val isShowSentimentSettingEnabled: LiveData<Boolean> = _isShowSentimentSettingEnabled

    private val _isSentimentScannerVisible = MutableLiveData<Boolean>()
    /**
     * Mapped through ViewUtils.toVisibility, so this row follows sentiment scan eligibility, not
     * the setting's on/off value.
     */
    val isSentimentScannerVisible = _isSentimentScannerVisible.map(ViewUtils::toVisibility)

    private val _isSuggestedPaymentRequestsEnabled = MutableLiveData<Boolean>()
    val isSuggestedPaymentRequestsEnabled: LiveData<Boolean> = _isSuggestedPaymentRequestsEnabled

    private val _isSuggestedPaymentsVisible = MutableLiveData<Boolean>()
    val isSuggestedPaymentsVisible = _isSuggestedPaymentsVisible.map(ViewUtils::toVisibility)

    fun onViewCreated(deepLinkBackStackEntry: NavGraphContainer?) {
        this.deepLinkBackStackEntry = deepLinkBackStackEntry
        viewModelScope.launch {
            prefs.getAccountInfo().also {
                // Comparing with == true turns missing account info or a null flag into false, so
                // after this read the toggle always holds a value and its click handler is no
                // longer ignored.
                _suggestedCalendarEvents.value = it?.aiCalendarEventSuggestionsEnabled == true
                _isSuggestedPaymentRequestsEnabled.value = it?.aiPaymentSuggestionsEnabled == true
            }
        }
        // These run alongside the prefs read above, so the LiveData values can arrive in any
        // order.
        updateShowSentimentState()
        updateVisibilities()
    }



    private fun updateShowSentimentState() {
        viewModelScope.launch(ioDispatcher) {
            // An Error outcome shows the switch as off and reports no error to the UI.
            val isEnabled =
                when (val response = settingsService.getShowSentimentSetting()) {
                    is ShowSentimentSettingDomainOutcome.Success -> response.isEnabled
                    is ShowSentimentSettingDomainOutcome.Error -> false
                }
            _isShowSentimentSettingEnabled.postValue(isEnabled)
        }
    }

    private fun updateVisibilities() {
        viewModelScope.launch(ioDispatcher) {
            // Both checks run one after the other in one coroutine, so payments visibility is
            // posted only after the eligibility call returns.
            _isSentimentScannerVisible.postValue(settingsService.isUserSentimentScanEligible())
            _isSuggestedPaymentsVisible.postValue(settingsService.isSuggestedPaymentRequestFeatureFlagEnabled())
        }
    }

    fun onSuggestedCalendarEventsPreferenceClick() {
        // Until onViewCreated's prefs read has set a value, the click does nothing. If the value
        // is true, the request is to disable: true.not() gives false.
        _suggestedCalendarEvents.value?.apply {
            val enableSuggestedEvents = this.not()
            viewModelScope.launch(ioDispatcher) {
                // Cancellation is rethrown; any other exception becomes a failed result
                try {
                    messagingService.updateSuggestedCalendarEventSetting(enableSuggestedEvents)
                    // Reached only if the service call did not throw, so on failure the switch
                    // keeps its old value.
                    _suggestedCalendarEvents.postValue(enableSuggestedEvents)
                    Result.success(Unit)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }.onFailure {
                    postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    Logger.d(throwable = it) { "Unable to update suggested calendar events setting" }
                }
            }
        }
    }

    fun onSuggestedPaymentRequestsPreferenceClick() {
        _isSuggestedPaymentRequestsEnabled.value?.apply {
            val enablePaymentsSuggestions = this.not()
            // Unlike the calendar toggle, errors arrive here as domain outcomes rather than
            // exceptions.
            launchWithLoading {
                // A missing network gets a connectivity message and is not logged; only Unknown
                // errors are logged.
                when (val response = settingsService.updatePaymentSuggestions(enablePaymentsSuggestions)) {
                    is UpdatePaymentSuggestionDomainOutcome.Success -> _isSuggestedPaymentRequestsEnabled.postValue(enablePaymentsSuggestions)
                    is UpdatePaymentSuggestionDomainOutcome.Error.NetworkUnavailable -> postUiErrorState(errorMessagesProvider.getConnectivityErrorMessage())
                    is UpdatePaymentSuggestionDomainOutcome.Error.Unknown -> {
                        postUiErrorState(errorMessagesProvider.getErrorMessage(response.throwable))
                        Logger.d(throwable = response.throwable) { "Unable to update suggested payment requests setting" }
                    }
                }
            }
        }
    }

    fun onShowSentimentSettingClick() {
        // Using != true treats a value that has not loaded yet as off, so a click before loading
        // finishes requests enabling.
        val newValue = _isShowSentimentSettingEnabled.value != true
        launchWithLoading {
            // On success the posted value comes from the outcome's isEnabled, not from newValue,
            // so the service's reported state wins.
            val outcome = settingsService.updateShowSentimentSetting(newValue)
            when (outcome) {
                is ShowSentimentSettingDomainOutcome.Success -> _isShowSentimentSettingEnabled.postValue(outcome.isEnabled)
                is ShowSentimentSettingDomainOutcome.Error -> {
                    postUiErrorState(outcome.message)
                    Logger.i(throwable = outcome.throwable) { "Unable to update show sentiment setting: ${outcome.message}" }
                }
            }
        }
    }

    /**
     * With a stored entry, sends a DeepLinkBack navigation carrying a bundle built from that
     * entry; with none, falls back to navigateUp.
     */
    fun onBackPressed() {
        deepLinkBackStackEntry?.also { backStackEntry ->
            deeplinkTo(
                NavDeeplinkType.DeepLinkBack,
                deepLinkBundleHelper.buildDeepLinkBackBundle(backStackEntry)
            )
        } ?: navigateUp()
    }
}
