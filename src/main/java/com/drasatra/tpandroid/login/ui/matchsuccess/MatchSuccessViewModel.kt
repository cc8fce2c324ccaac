/*
 * Drives the screen shown after a match. Creating the view fills a co-parent greeting string and
 * starts watching network state, and both are exposed as read-only StateFlows. Browsing plans
 * posts a navigation action, while logout clears login data, several preference stores and the
 * tracking identity before logging out of purchases and deep-linking to an app restart. Each call
 * to onViewCreated launches another network collector, so it is meant to run once per view.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess

import androidx.lifecycle.viewModelScope

import com.drasatra.mobile.core.config.AppRuntimeConfig
import com.drasatra.tpandroid.core.debugsettings.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.network.NetworkStateProvider
import com.drasatra.tpandroid.utilities.context.network.NetworkStatusType
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainImmediateDispatcher
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MatchSuccessViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val debugPrefs: DebugSharedPrefs,
    private val loginService: LoginService,
    private val resourcesProvider: ResourcesProvider,
    private val purchasingService: PurchasingService,
    private val trackingService: TrackingService,
    private val appSharedPrefs: AppSharedPrefs,
    private val appRuntimeConfig: AppRuntimeConfig,
    private val networkStateProvider: NetworkStateProvider,
    private val appScope: CoroutineScope,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @MainImmediateDispatcher mainImmediateDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher = mainDispatcher,
    ioDispatcher = ioDispatcher,
    mainImmediateDispatcher = mainImmediateDispatcher
) {

    /**
     * Starts empty, so observers see a blank name until refreshCoParentName finishes its lookup.
     */
    private val _coParentName: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * False until the first network state arrives, so no banner shows by default.
     */
    private val _shouldDisplayNetworkBanner: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val coParentName = _coParentName.asStateFlow()
    val shouldDisplayNetworkBanner: StateFlow<Boolean> = _shouldDisplayNetworkBanner.asStateFlow()

    fun onViewCreated() {
        viewModelScope.launch {
            refreshCoParentName()
        }
        setUpNoInternetBannerState()
    }

    /**
     * Puts the co-parent's full name from the login service into a localized placeholder string,
     * suspending while the name is fetched.
     */
    private suspend fun refreshCoParentName() {
        _coParentName.value = resourcesProvider.getString(
            R.string.onboarding_you_are_match_placeholder, loginService.getCoParentFullName()
        )
    }

    private fun setUpNoInternetBannerState() {
        viewModelScope.launch(mainImmediateDispatcher) {
            networkStateProvider.networkState.collect {
                // Only NOT_AVAILABLE shows the banner; every other status hides it.
                _shouldDisplayNetworkBanner.value = (it == NetworkStatusType.NOT_AVAILABLE)
            }
        }
    }

    fun onBrowsePlansClicked() {
        postNavDirections(MatchSuccessFragmentDirections.goToPayWallCarousel())
    }

    fun onLogoutClicked() {
        // Runs on the application scope, not viewModelScope, so the clean-up is not cancelled when
        // this ViewModel is cleared during the restart.
        appScope.launch {
            loginService.deleteLocalData()
            appSharedPrefs.deleteData()
            trackingService.unIdentify()
            debugPrefs.deleteAllData()
            prefs.deleteAllData()
            appRuntimeConfig.traceUser = false

            // Purchase logout and the restart deeplink run only after every deletion call above
            // has returned, so the app never restarts with local data still in place.
            purchasingService.logout()
            deeplinkTo(NavDeeplinkType.RestartApp)
        }
    }
}
