/*
 * Controls an order-records screen: on each resume it asks the records manager whether a free PDF
 * record is available, then either sends the user past the screen or reveals it. An optional
 * back-stack target, handed in when the view is created, decides where forward navigation, back
 * presses and the plan-details return path lead. One-shot event flows carry a website intent and a
 * first-visit signal, and a state flow drives the loading overlay. onViewCreated should run before
 * onResume so the stored target is in place when access is checked.
 */
package com.drasatra.tpandroid.records.ui.order

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.manager.WebAppManager
import com.drasatra.tpandroid.core.networking.manager.model.WebAppUrlDomainOutcome
import com.drasatra.tpandroid.core.records.manager.RecordsManager
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailability
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderRecordsViewModel @Inject constructor(
    private val recordsManager: RecordsManager,
    private val webAppManager: WebAppManager,
    private val appPrefs: AppSharedPrefs,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val intentUtils: IntentUtils,
    private val deepLinkBundleHelper: DeepLinkBundleHelper,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Set by onViewCreated; when it is null, forward navigation goes to Records and back
     * navigation goes to Settings.
     */
    private var deepLinkBackStackEntry: NavGraphContainer? = null

    private val _onVisitWebsiteEvent = MutableEventFlow<Intent>()
    private val _onFirstVisitEvent = MutableEventFlow<Unit>()
    /**
     * Starts true so the overlay covers the screen until the availability check decides whether
     * the screen is shown at all; only initUi clears it.
     */
    private val _isLoadingOverlayVisible = MutableStateFlow(true)

    val onVisitWebsiteEvent = _onVisitWebsiteEvent.asSharedFlow()
    val onFirstVisitEvent = _onFirstVisitEvent.asSharedFlow()
    val isLoadingOverlayVisible = _isLoadingOverlayVisible.asStateFlow()

    fun onViewCreated(deepLinkBackStackEntry: NavGraphContainer?) {
        this.deepLinkBackStackEntry = deepLinkBackStackEntry
    }

    fun onResume() {
        checkAccess()
    }

    private fun checkAccess() {
        // Raised again on every resume, because an earlier pass through initUi may have cleared
        // it.
        _isLoadingOverlayVisible.update { true }
        launchWithLoading {
            recordsManager.getFreeRecordAvailability()
                .onSuccess {
                    // A free PDF record is available, so skip the order screen
                    if (it.pdfRecordAvailability == FreeRecordAvailability.Available) {
                        // The overlay is not cleared on this branch, since the user is leaving the
                        // screen.
                        navigateForward()
                    } else {
                        initUi()
                    }
                }
                .onFailure {
                    // A failed check still shows the screen after posting the error, so the user
                    // is not left behind the overlay.
                    postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    initUi()
                }
        }
    }

    private fun navigateForward() {
        // A caller-supplied target sends the user back to where they came from instead of into the
        // records section.
        deepLinkBackStackEntry?.let {
            navigateOutOfRecords(it)
        } ?: deeplinkTo(NavDeeplinkType.Records)
    }

    private fun navigateOutOfRecords(it: NavGraphContainer) {
        deeplinkTo(
            NavDeeplinkType.DeepLinkBack,
            deepLinkBundleHelper.buildDeepLinkBackBundle(it),
        )
    }

    private fun initUi() {
        _isLoadingOverlayVisible.update { false }

        checkForFirstFeatureLaunch()
    }

    private fun checkForFirstFeatureLaunch() {
        // Preferences are read and written on the IO dispatcher.
        viewModelScope.launch(ioDispatcher) {
            val isFirstLaunch = appPrefs.isFirstLaunch(FeatureIntroType.UnalterableRecords)
            if (!isFirstLaunch) return@launch

            // The flag is cleared before emitting, so later resumes read false and skip the intro
            // event.
            appPrefs.setFirstLaunch(FeatureIntroType.UnalterableRecords, false)
            _onFirstVisitEvent.emitWhenReady()
        }
    }

    fun onVisitWebsiteClick() {
        launchWithLoading(
            block = {
                val outcome = webAppManager.getRecordsWebAppUrlWithToken()
                val intent = when (outcome) {
                    is WebAppUrlDomainOutcome.UrlWithoutToken -> {
                        // The token-less URL still opens the website, so this case is only logged
                        // rather than reported as an error.
                        Logger.i { "Unable to get temporary web token. User may need to log into web app." }
                        intentUtils.createViewWebsiteIntent(outcome.url)
                    }

                    is WebAppUrlDomainOutcome.UrlWithToken -> {
                        intentUtils.createViewWebsiteIntent(outcome.url)
                    }
                }
                _onVisitWebsiteEvent.emitWhenReady(intent)
            },
        )
    }

    fun onUpgradeClick() {
        goToPlanDetails()
    }

    private fun goToPlanDetails() {
        deeplinkTo(
            NavDeeplinkType.PlanDetails,
            deepLinkBundleHelper.buildDeepLinkBackBundle(buildDeepLinkBackStackEntry()),
        )
    }

    /**
     * Builds the route back to this screen for plan details; the current target is nested as its
     * args, so the chain back to the original caller is kept after the user returns.
     */
    private fun buildDeepLinkBackStackEntry() =
        NavGraphContainer(
            navigationResId = R.navigation.records_graph,
            actionId = R.id.goToOrderRecordsFragment,
            args = deepLinkBackStackEntry?.let {
                deepLinkBundleHelper.buildDeepLinkBackBundle(it)
            },
        )

    fun onBackPressed() {
        deepLinkBackStackEntry?.let {
            deeplinkTo(
                NavDeeplinkType.DeepLinkBack,
                deepLinkBundleHelper.buildDeepLinkBackBundle(it),
            )
            // Leaves onBackPressed after going back, so Settings is reached only when no target
            // was stored.
            return
        } ?: deeplinkTo(NavDeeplinkType.Settings)
    }
}
