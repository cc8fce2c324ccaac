/*
 * Backs the restricted settings screen. It publishes the signed-in user's name and email, plus two
 * flags, as a nullable UI state, and turns taps into navigation, deeplinks or browser intents.
 * setUpUi first publishes a state with records hidden, then asks the badge manager for activity
 * counts and republishes with the result. Records and help center taps build a view-website intent
 * and send it through webSiteEvent for the screen to start. Logout runs a fixed chain of data
 * clearing on the app scope and ends by deeplinking to an app restart.
 */
package com.drasatra.tpandroid.login.ui.settings

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.drasatra.mobile.core.config.AppRuntimeConfig
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.debugsettings.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.manager.WebAppManager
import com.drasatra.tpandroid.core.networking.manager.model.ActivityCountsDomainOutcome
import com.drasatra.tpandroid.core.networking.manager.model.WebAppUrlDomainOutcome
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.ui.settings.model.RestrictedSettingsUiState
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestrictedSettingsViewModel @Inject constructor(
  private val prefs: SharedPrefs,
  private val debugPrefs: DebugSharedPrefs,
  private val appPrefs: AppSharedPrefs,
  private val utilBuildConfigProvider: UtilBuildConfigProvider,
  private val resourcesProvider: ResourcesProvider,
  private val intentUtils: IntentUtils,
  private val loginService: LoginService,
  private val trackingService: TrackingService,
  private val purchasingService: PurchasingService,
  private val badgeManager: BadgeManager,
  private val webAppManager: WebAppManager,
  private val appRuntimeConfig: AppRuntimeConfig,
  private val appScope: CoroutineScope,
  @IoDispatcher ioDispatcher: CoroutineDispatcher,
  @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

  /**
   * Stays null until stored account info is found; if getAccountInfo returns null, no state is
   * ever published.
   */
  private val _uiState = MutableStateFlow<RestrictedSettingsUiState?>(null)
  val uiState: StateFlow<RestrictedSettingsUiState?> = _uiState.asStateFlow()

  private val _webSiteEvent: MutableSharedFlow<Intent> = MutableEventFlow<Intent>()
  val webSiteEvent: SharedFlow<Intent> = _webSiteEvent.asSharedFlow()

  fun onViewCreated() {
    setUpUi()
  }

  /**
   * The two steps run as separate coroutines: the first shows name and email at once with records
   * off, and the second may later replace that state with records on.
   */
  fun setUpUi() {
    setUiState()
    determineRecordsAccess()
  }

  /**
   * Each call re-reads account info and replaces the whole state, so only hasRecordsAccess differs
   * between calls, and canAccessDebugSettings is recomputed every time.
   */
  private fun setUiState(hasRecordsAccess: Boolean = false) {
    viewModelScope.launch {
      prefs.getAccountInfo()?.let { accountInfo ->
        _uiState.value = RestrictedSettingsUiState(
          userNameText = accountInfo.fullName,
          userEmailText = accountInfo.email,
          isRecordsFeatureVisible = hasRecordsAccess,
          isDebugSettingsFeatureVisible = utilBuildConfigProvider.canAccessDebugSettings(),
        )
      }
    }
  }

  private fun determineRecordsAccess() {
    // An error outcome counts as no access, so a failed lookup hides records; a count of 0 gives
    // false and a count of 3 gives true.
    launchWithLoading {
      // Records are available only when the account has any activity
      val hasAccess = when (val outcome = badgeManager.getActivityCounts()) {
        is ActivityCountsDomainOutcome.Success -> outcome.totalActivityCount > 0
        is ActivityCountsDomainOutcome.Error -> false
      }
      setUiState(hasRecordsAccess = hasAccess)
    }
  }

  fun onRecordsClick() {
    // Both outcomes yield a URL, so the browser opens even without a token; the token-less case is
    // only logged.
    launchWithLoading(
      onSuccess = { outcome ->
        val url = when (outcome) {
          is WebAppUrlDomainOutcome.UrlWithToken -> outcome.url
          is WebAppUrlDomainOutcome.UrlWithoutToken -> {
            Logger.i { "Unable to get temporary web token. User may need to log into web app." }
            outcome.url
          }
        }

        val intent = intentUtils.createViewWebsiteIntent(url)
        _webSiteEvent.emitWhenReady(intent)
      }
    ) {
      // This block fetches the URL, and onSuccess above turns the outcome into a website intent.
      webAppManager.getRecordsWebAppUrlWithToken()
    }
  }

  fun onAccountSettingsClick() {
    postNavDirections(
      RestrictedSettingsFragmentDirections.goToRestrictedAccountSettings()
    )
  }

  fun onContactUsClick() {
    deeplinkTo(NavDeeplinkType.ContactUs)
  }

  fun onAboutClick() {
    deeplinkTo(NavDeeplinkType.About)
  }

  fun onHelpCenterClick() {
    // Runs on the main dispatcher passed in at construction.
    viewModelScope.launch(mainDispatcher) {
      val helpCenterUrl = resourcesProvider.getString(R.string.url_help_center)
      val intent = intentUtils.createViewWebsiteIntent(helpCenterUrl)

      _webSiteEvent.emitWhenReady(intent)
    }
  }

  fun onDebugSettingsClick() {
    deeplinkTo(NavDeeplinkType.DebugSettings)
  }

  fun onLogoutClick() {
    // Uses the app-wide scope instead of viewModelScope, which is cancelled when this view model
    // is cleared, so the clearing is not cut short as the screen goes away; the steps run one
    // after another in this order.
    appScope.launch {
      loginService.deleteLocalData()
      appPrefs.deleteData()
      trackingService.unIdentify()
      debugPrefs.deleteAllData()
      prefs.deleteAllData()
      appRuntimeConfig.traceUser = false
      purchasingService.logout()
      // Restart is requested last, after every store, the tracking identity, the trace flag and
      // the purchase session have been cleared.
      deeplinkTo(NavDeeplinkType.RestartApp)
    }
  }
}
