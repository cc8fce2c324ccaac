/*
 * Decides where the entry screen navigates at startup and tracks connectivity for the offline
 * banner. onCreate restores the saved nav graph, registers a network callback and starts a chain:
 * an app version check (skipped when the debug bypass is on), then biometrics gating, then a login
 * with stored tokens. Each outcome ends as a LoginNavType posted to _navGraphUiState.
 * navGraphUpdates relays these to the UI but holds them back while the UI reports a graph update
 * in progress. Network callbacks and back-stack changes both feed onOfflineBannerUpdate, which
 * combines the latest network state with whether the top fragment handles connectivity itself.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.core.networking.hilt.annotation.ForceLogoutEventsReceiver
import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.drasatra.tpandroid.LoginNavType.LoggedIn
import com.drasatra.tpandroid.LoginNavType.NoCoparentInfo
import com.drasatra.tpandroid.LoginNavType.NoSubscription
import com.drasatra.tpandroid.LoginNavType.NotLoggedIn
import com.drasatra.tpandroid.LoginNavType.Unmatched
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.biometrics.BiometricsRequestType
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.isCausedByConnectivityIssue
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.livedata.setLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt supplies every dependency; context is the application context, used here for the
 * connectivity service and notification permission checks.
 */
@HiltViewModel
class EntryViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val debugPrefs: DebugSharedPrefs,
    private val loginService: LoginService,
    @ForceLogoutEventsReceiver private val _forceLogoutEvents: @JvmSuppressWildcards Flow<LiveEvent<Unit>>,
    private val fcmRegistrationManager: FcmRegistrationManager,
    private val savedStateHandle: SavedStateHandle,
    private val permissionsService: PermissionsService,
    @ApplicationContext private val context: Context,
    private val trackingService: TrackingService,
) : BaseViewModel() {

    /**
     * Holds the nav graph to inflate, sent once per onCreate as a one-shot event.
     */
    private val _savedGraphState = MutableLiveData<LiveEvent<EntryNavGraphSavedUiState>>()
    val savedGraphState: LiveData<LiveEvent<EntryNavGraphSavedUiState>> = _savedGraphState

    /**
     * Latest navigation target from the login chain; it reaches the UI only through
     * navGraphUpdates.
     */
    private val _navGraphUiState = MutableLiveData<LiveEvent<EntryNavGraphUiState>>()
    /**
     * Gate for navGraphUpdates: true between onNavGraphUpdateStart and onNavGraphUpdateFinish,
     * null or false otherwise.
     */
    private val _navGraphUpdateState = MutableLiveData<Boolean>()

    private val _requestNotificationPermissionUiState = MutableLiveData<LiveEvent<Unit>>()
    val requestNotificationPermissionUiState: LiveData<LiveEvent<Unit>> =
        _requestNotificationPermissionUiState

    private val _displayDebugNotificationUiState = MutableLiveData<LiveEvent<Intent>>()
    val displayDebugNotificationUiState: LiveData<LiveEvent<Intent>> =
        _displayDebugNotificationUiState

    /** Visibility of the offline banner */
    private val _offlineBannerVisibility = MutableLiveData(GONE)
    /**
     * Holds View.VISIBLE or View.GONE, so the value can be bound straight to a view's visibility.
     */
    val offlineBannerVisibility: LiveData<Int> get() = _offlineBannerVisibility

    /**
     * Whether the device is CURRENTLY connected to a network.
     *
     * NOTE: This LiveData is manually redelivered whenever the foreground fragment can be resumed
     * (in [onBackStackChanged]). This makes this LiveData effectively act as a one-shot LiveEvent
     */
    private val _isNetworkConnected = MutableLiveData(LiveEvent(false))
    val isNetworkConnected: LiveData<LiveEvent<Boolean>> = _isNetworkConnected

    /** The most recent network state the app has received. */
    private var networkState = NetworkStatusType.Available

    /**
     * Whether or not the top fragment on the back stack handles network changes
     * (e.g. if it shouldn't always display the offline banner when disconnected from the internet)
     *
     * NOTE: This property starts at `true` and only changes in [onBackStackChanged]
     */
    private var topFragmentHandlesNetworkChanges: Boolean = true

    /**
     * Both sources share one observer, so a change to either re-checks the gate. While the gate is
     * true, new targets are dropped from delivery but kept in _navGraphUiState; when
     * onNavGraphUpdateFinish sets it to false, the observer fires again and posts the latest
     * target, so nothing posted mid-update is lost.
     */
    val navGraphUpdates = run {
        val result = MediatorLiveData<LiveEvent<EntryNavGraphUiState>>()

        val updateNotifier = Observer<Any?> {
            val updateState = _navGraphUpdateState.value
            if (updateState is Boolean && updateState) {
                return@Observer
            }
            val uiState = _navGraphUiState.value
            if (uiState != null) {
                result.postValue(uiState)
            }
        }

        result.addSource(_navGraphUpdateState, updateNotifier)
        result.addSource(_navGraphUiState, updateNotifier)
        result
    }

    /**
     * asLiveData wraps the injected flow, and the getter builds a new LiveData on each access.
     */
    val forcedLogoutEvents: LiveData<LiveEvent<Unit>>
        get() = _forceLogoutEvents.asLiveData()

    /**
     * Adding two transport types means a network on either Wi-Fi or cellular matches, as long as
     * it also has the internet capability.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NET_CAPABILITY_INTERNET)
        .addTransportType(TRANSPORT_WIFI) /* WiFi */
        .addTransportType(TRANSPORT_CELLULAR) /* Cell */
        .build()

    /**
     * Stores the state under the same key that onCreate reads, so the graph survives a process
     * restart through SavedStateHandle.
     */
    fun onGraphUpdate(state: EntryNavGraphSavedUiState) {
        savedStateHandle["nav_graph"] = state
    }

    fun onCreate() {
        // With nothing saved, the entry graph falls back to R.id.nav_graph.
        val state = savedStateHandle.get<EntryNavGraphSavedUiState>(KEY_NAV_GRAPH)
            ?: EntryNavGraphSavedUiState(R.id.nav_graph)
        _savedGraphState.setLiveEvent(state)

        checkForNetwork()
        displayDebugSettingsNotification()
        checkAppVersion()
    }

    /**
     * Unregistering first keeps a repeated onCreate from registering the same callback twice;
     * ConnectivityManager throws IllegalArgumentException when the callback is not registered,
     * which is why that exception is ignored.
     */
    private fun checkForNetwork() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: IllegalArgumentException) {
        }

        connectivityManager.requestNetwork(networkRequest, networkCallback)
        // The callback only reports networks that appear or drop. With no active network at all,
        // nothing would signal offline, so the offline state is set here directly.
        if (connectivityManager.activeNetwork == null) {
            networkState = NetworkStatusType.NotAvailable
            onOfflineBannerUpdate(networkState, topFragmentHandlesNetworkChanges)
        }
    }

    /**
     * Unregisters the callback so the system service no longer holds this ViewModel once it is
     * cleared; the catch covers the case where onCreate never registered it.
     */
    override fun onCleared() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: IllegalArgumentException) {
        }
        super.onCleared()
    }

    /**
     * Callback invoked whenever the back stack's top fragment changes - i.e. the foreground
     * fragment has changed and the back stack now has more/fewer fragments
     *
     * @param topFragmentHandlesNetworkChanges whether the top fragment HANDLES network changes (e.g.
     *   whether it shouldn't always display the offline banner when disconnected from the internet)
     */
    fun onBackStackChanged(topFragmentHandlesNetworkChanges: Boolean) {
        this.topFragmentHandlesNetworkChanges = topFragmentHandlesNetworkChanges
        onOfflineBannerUpdate(networkState, topFragmentHandlesNetworkChanges)
    }

    /**
     * Example: NotAvailable with delegateNetworkChanges false shows the banner (VISIBLE). With
     * delegateNetworkChanges true the banner stays GONE, but false is still posted to
     * isNetworkConnected so the fragment can react itself. postValue is used because network
     * callbacks arrive off the main thread.
     */
    private fun onOfflineBannerUpdate(
        networkStatus: NetworkStatusType,
        delegateNetworkChanges: Boolean,
    ) {
        val isNetworkConnected = (networkStatus == NetworkStatusType.Available)
        val shouldShownOfflineBanner = !isNetworkConnected && !delegateNetworkChanges
        _offlineBannerVisibility.postValue(if (shouldShownOfflineBanner) VISIBLE else GONE)
        _isNetworkConnected.postLiveEvent(isNetworkConnected)
    }

    /**
     * Restarts the whole chain from the version check, not just the login.
     */
    fun onRetryConnectionClick() {
        checkAppVersion()
    }

    /**
     * Declared as a property, so it exists from construction, before onCreate registers it. Both
     * overrides record the state first, so a later onBackStackChanged reuses it.
     */
    private val networkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networkState = NetworkStatusType.Available
            onOfflineBannerUpdate(networkState, topFragmentHandlesNetworkChanges)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkState = NetworkStatusType.NotAvailable
            onOfflineBannerUpdate(networkState, topFragmentHandlesNetworkChanges)
        }
    }

    private fun checkAppVersion() {
        // The debug bypass skips the server check and goes straight to login.
        if (debugPrefs.versionBypass) {
            attemptLogin()
        } else {
            // The check runs on the io scheduler and its results are handled on the main thread.
            // The subscription is added to disposable so it can be disposed with the ViewModel.
            disposable.add(
                loginService.isValidAppVersion()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { isValidAppVersion ->
                            if (isValidAppVersion) {
                                attemptLogin()
                            } else {
                                _navGraphUiState.postLiveEvent(
                                    EntryNavGraphUiState(LoginNavType.InvalidAppVersion))
                            }
                        },
                        onError = { e ->
                            val navType = if (!loginService.canLogin()) {
                                LoginNavType.NotLoggedIn
                            } else if (e.isCausedByConnectivityIssue()) {
                                getOfflineLoginNavType()
                            } else {
                                LoginNavType.UnableToConnect
                            }
                            _navGraphUiState.postLiveEvent(EntryNavGraphUiState(navType))
                            Logger.i(throwable = e) { "Failed to check app version" }
                        },
                    ),
            )
        }
    }

    /**
     * Only a successful biometrics result re-enters the login, with the biometrics requirement
     * treated as met; every other result is ignored.
     */
    fun onBiometricsRequest(type: BiometricsRequestType) {
        when (type) {
            BiometricsRequestType.Success -> attemptLogin(biometricsSuccessful = true)
            else -> Unit
        }
    }

    /**
     * The biometrics flag is checked only when login is possible, so a logged-out user is never
     * asked for biometrics. The default false means calls from the version check always go through
     * the biometrics gate first.
     */
    private fun attemptLogin(biometricsSuccessful: Boolean = false) {
        if (loginService.canLogin()) {
            if (appSharedPrefs.isBiometricsRequired && !biometricsSuccessful) {
                _navGraphUiState.postLiveEvent(EntryNavGraphUiState(LoginNavType.BiometricsRequired))
            } else {
                login()
            }
        } else {
            _navGraphUiState.postLiveEvent(EntryNavGraphUiState(LoginNavType.NotLoggedIn))
        }
    }

    /**
     * Outcomes and errors are both turned into a navigation target on the main thread.
     */
    private fun login() {
        disposable.add(
            loginService.attemptLoginWithStoredTokens()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { isLoggedIn -> navigateBasedOnLoginOutcome(isLoggedIn) },
                    onError = { t ->
                        navigateBasedOnLoginError(t)
                        Logger.i(throwable = t) { "attemptLogin failed" }
                    },
                ),
        )
    }

    /**
     * Without internet, a user with stored login can still be routed by locally known state; one
     * without it gets NoInternet.
     */
    private fun getOfflineLoginNavType(): LoginNavType =
        if (loginService.canLogin()) {
            getLoginNavType()
        } else {
            LoginNavType.NoInternet
        }

    /**
     * Order decides precedence: missing coparent info wins over unmatched, which wins over the
     * subscription check. A null subscriptionInfo counts as having no subscription.
     */
    private fun getLoginNavType(): LoginNavType {
        return if (!loginService.hasCoparentInformation()) {
            NoCoparentInfo
        } else if (
            loginService.isUnmatched()
        ) {
            Unmatched
        } else if (prefs.subscriptionInfo?.hasSubscription == true) {
            LoggedIn
        } else {
            NoSubscription
        }
    }

    /**
     * A failed stored-token login clears the tracking identity before sending the user to
     * NotLoggedIn.
     */
    private fun navigateBasedOnLoginOutcome(isLoggedIn: Boolean) {
        val navType = if (isLoggedIn) {
            getLoginNavType()
        } else {
            trackingService.unIdentify()
            NotLoggedIn
        }
        _navGraphUiState.postLiveEvent(EntryNavGraphUiState(navType))
    }

    /**
     * An API error with code 4 maps to NoCoparentInfo; every other non-connectivity error, and any
     * connectivity error without a stored login, maps to NotLoggedIn.
     */
    private fun navigateBasedOnLoginError(t: Throwable) {
        val navType = if (t.isCausedByConnectivityIssue() && loginService.canLogin()) {
            getOfflineLoginNavType()
        } else if ((t as? TPApiException)?.code == 4) {
            NoCoparentInfo
        } else {
            NotLoggedIn
        }
        _navGraphUiState.postLiveEvent(EntryNavGraphUiState(navType))
    }

    fun onStartMainNavigationActivity() {
        fcmRegistrationManager.ensureInitialized()
    }

    /**
     * Uses value rather than postValue, so this and onNavGraphUpdateFinish must be called on the
     * main thread. Every start needs a matching finish, or navGraphUpdates stays blocked.
     */
    fun onNavGraphUpdateStart(logMessage: String = "") {
        Logger.d { "onNavGraphUpdateStart $logMessage" }
        _navGraphUpdateState.value = true
    }

    fun onNavGraphUpdateFinish(logMessage: String = "") {
        Logger.d { "onNavGraphUpdateFinish $logMessage" }
        _navGraphUpdateState.value = false
    }

    /**
     * Re-posts the debug notification on every resume while access and notification permission
     * both hold.
     */
    fun onResume() {
        displayDebugSettingsNotification()
    }

    /**
     * Unlike the resume path, a missing notification permission here triggers a permission request
     * instead of doing nothing.
     */
    fun onDebugSettingsDeepLink() {
        if (BuildConfigUtils.canAccessDebugSettings()) {
            if (permissionsService.areNotificationPermissionsGranted(context)) {
                postDisplayDebugNotificationEvent()
            } else {
                postRequestNotificationPermissionEvent()
            }
        }
    }

    private fun displayDebugSettingsNotification() {
        val shouldAccessDebugSettings = BuildConfigUtils.canAccessDebugSettings()
        val areNotificationPermissionsGranted =
            permissionsService.areNotificationPermissionsGranted(context)
        if (shouldAccessDebugSettings && areNotificationPermissionsGranted) {
            postDisplayDebugNotificationEvent()
        }
    }

    private fun postDisplayDebugNotificationEvent() {
        // setPackage limits delivery of the intent to this app's own package.
        val intent = Intent("com.drasatra.tpandroid.DEBUG_SETTINGS").apply {
            setPackage("com.drasatra.tpandroid")
        }
        _displayDebugNotificationUiState.postValue(LiveEvent(intent))
    }

    private fun postRequestNotificationPermissionEvent() {
        _requestNotificationPermissionUiState.postValue(LiveEvent(Unit))
    }

    companion object {
        const val KEY_NAV_GRAPH = "nav_graph"
    }
}
