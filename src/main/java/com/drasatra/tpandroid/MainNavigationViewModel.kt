/*
 * Coordinates the app's main screen: it decides which navigation graph to show, turns deep links
 * and notification intents into graph updates, tracks network state, and starts and stops the
 * Realm session for the stored account. Graph changes go out through navGraphUpdates as one-time
 * LiveEvents, and other screen states go through the inherited onUiStateUpdated. The host is
 * expected to call onCreate, then onStart, onResume and onStop with its lifecycle, and
 * checkForNetwork once it has a ConnectivityManager. onNavGraphSet saves the shown graph in the
 * SavedStateHandle, and onCreate reads it back. Any path that needs a user but finds no stored
 * account posts a forced logout instead.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.core.networking.hilt.annotation.ForceLogoutEventsReceiver
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.UnseenCount
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager
import com.drasatra.tpandroid.core.storage.manager.RealmManager
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.NavigationLocation
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.logwrapper.Logging
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.GlobalDeepLinkUtils
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import com.drasatra.tpandroid.utils.NavGraphUtils
import com.drasatra.tpandroid.utils.NavGraphUtils.Companion.isChildOfSettings
import com.drasatra.tpandroid.utils.NavGraphUtils.Companion.isCurrentDestinationOnMessages
import com.drasatra.tpandroid.utils.NavGraphUtils.Companion.isVaultItemSelection
import com.drasatra.tpandroid.vault.upload.VaultUploadErrorEvent
import com.drasatra.tpandroid.vault.upload.VaultUploadErrorState
import com.drasatra.tpandroid.vault.upload.VaultUploadService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

@HiltViewModel
class MainNavigationViewModel @Inject constructor(
    private val realmManager: RealmManager,
    private val loginService: LoginService,
    private val callingService: CallingService,
    private val badgeManager: BadgeManager,
    private val prefs: SharedPrefs,
    private val trackingService: TrackingService,
    private val savedStateHandle: SavedStateHandle,
    private val fcmRegistrationManager: FcmRegistrationManager,
    @ForceLogoutEventsReceiver private val forceLogoutEvents: @JvmSuppressWildcards Flow<LiveEvent<Unit>>,
    private val logging: Logging,
    private val resourcesProvider: ResourcesProvider,
    private val vaultUploadService: VaultUploadService,
    private val remoteConfigManager: RemoteConfigManager,
    private val globalDeepLinkUtils: GlobalDeepLinkUtils,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Each graph update is wrapped in a LiveEvent. Every graph switch in this class, from tabs,
     * back presses, intents or deep links, is posted here.
     */
    private val _navGraphUpdates = MutableLiveData<LiveEvent<MainNavGraphUiState>>()
    val navGraphUpdates: LiveData<LiveEvent<MainNavGraphUiState>> = _navGraphUpdates
    /**
     * asLiveData collects the badge manager's flow only while the LiveData has an active observer.
     * onResume asks for a refresh so new counts arrive.
     */
    val unseenEventsCount: LiveData<UnseenCount> = badgeManager.unseenCountUpdates.asLiveData()

    private val _displayDebugSettingsNotificationUiState = MutableLiveData<LiveEvent<Intent>>()
    val displayDebugSettingsNotificationUiState: LiveData<LiveEvent<Intent>> = _displayDebugSettingsNotificationUiState

    /**
     * An Android request with several transport types matches a network that has any of them, so
     * Wi-Fi or cellular with internet both count.
     */
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().apply {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    }.build()

    /**
     * Kept so that onCleared can unregister the callback from the same manager it was registered
     * with.
     */
    private var registeredConnectivityManager: ConnectivityManager? = null

    init {
        // Runs once when the view model is created, before any lifecycle call from the host.
        checkTermsOfService()
    }

    private fun checkTermsOfService() {
        // The result is delivered on the main thread, which is why the state can be set with
        // .value instead of postValue.
        loginService.hasUserAcceptedGeneralTermsOfService()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a false result changes the UI. Acceptance leaves the state alone, and
                // errors are only printed.
                if (!it) {
                    // TermsOfService not accepted
                    onUiStateUpdated.value = GeneralTosNotAcceptedUiState
                }
            }, {
                it.printStackTrace()
            }).addTo(disposable)
    }

    /**
     * Collection of forced-logout events starts here rather than in init. The graph restored from
     * saved state wins over the default. For example, a first launch with nothing saved shows
     * messaging_graph, while a restore after onNavGraphSet(R.navigation.calendar_graph) shows the
     * calendar graph again.
     */
    fun onCreate(lifecycleOwner: LifecycleOwner) {
        observeNetworkForcedLogoutEvents()

        val navResId = savedStateHandle.get<Int>(LATEST_DESTINATION)
        Logger.i {
            """
                onCreate: setting graph: ${navResId?.let { resourcesProvider.getResourceName(it) } ?: "unknown"}
            """.trimIndent()
        }
        // Default to MessagingNavGraph if the navResId is null
        val resId = navResId ?: R.navigation.messaging_graph
        postLiveEvent(_navGraphUpdates, MainNavGraphUiState(resId))

        // Start the realm session and set the user id for logging
        ensureRealmSessionStart(true)
        // The observer is bound to the host's lifecycle, so upload errors are only handled while
        // that owner is active.
        vaultUploadService.onFileUploadError.observe(lifecycleOwner) {
            onUploadError(it)
        }
    }

    private fun observeNetworkForcedLogoutEvents() {
        viewModelScope.launch {
            // Each event from the networking layer becomes a ForceLogoutUiState. postValue is used
            // because the flow may emit on any thread.
            forceLogoutEvents.collect { event -> postForcedLogoutUiState(event) }
        }
    }

    /**
     * The default argument creates a fresh event, so local callers that detect a missing account
     * can post a logout without one.
     */
    fun postForcedLogoutUiState(event: LiveEvent<Unit> = LiveEvent(Unit)) {
        onUiStateUpdated.postValue(ForceLogoutUiState(event))
    }

    /**
     * Starts the realm session for the logged in user, or posts a forced logout if there is none.
     * Pass "true" to also set the user id for logging purposes.
     */
    private fun ensureRealmSessionStart(shouldSetUserForLogging: Boolean = false) {
        val accountInfo: TPAccountInfo? = prefs.getAccountInfo()
        val userId = accountInfo?.userId
        // The let only runs when userId is non-null, so both startSession arguments are the
        // same id string. Without account info or a user id, no session starts and a forced logout
        // is posted instead. The logging user id is set only when asked, which happens from
        // onCreate and not onStart.
        accountInfo?.userId?.toString()?.let {
            if (shouldSetUserForLogging) logging.setUserId(it)
            // The session is started off the main thread on the IO dispatcher. The logging user id
            // is set right away, before the session exists.
            viewModelScope.launch(ioDispatcher) {
                realmManager.startSession(it, userId.toString())
            }
        } ?: postForcedLogoutUiState()
    }

    /**
     * This runs on every start and takes the same path, so a missing account found here also ends
     * in a forced logout.
     */
    fun onStart() {
        ensureRealmSessionStart()
    }

    fun onNavGraphSet(navResId: Int) {
        // Read back in onCreate under the same key, so the shown graph survives the activity being
        // recreated.
        savedStateHandle.set(LATEST_DESTINATION, navResId)
    }

    fun checkForNetwork(connectivityManager: ConnectivityManager) {
        // Unregistering a callback that was never registered throws IllegalArgumentException,
        // which is swallowed. Clearing any earlier registration first means repeated calls leave
        // only one registration.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) { }

        connectivityManager.requestNetwork(networkRequest, networkCallback)
        registeredConnectivityManager = connectivityManager
        // Only the missing case posts a state at once. When a network exists, the Available state
        // comes from onAvailable after requestNetwork.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        activeNetwork?.let {
            // network available
        } ?: run {
            // network unavailable
            onUiStateUpdated.postValue(NetworkStatusUpdatedUiState(NetworkStatusType.NotAvailable))
        }
    }

    /**
     * Connectivity callbacks run off the main thread, so both methods use postValue.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.i { "Network connection is available" }
            onUiStateUpdated.postValue(NetworkStatusUpdatedUiState(NetworkStatusType.Available))
            // Firebase registration is retried each time a network becomes available.
            fcmRegistrationManager.ensureInitialized()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.i { "Network connection is unavailable" }
            onUiStateUpdated.postValue(NetworkStatusUpdatedUiState(NetworkStatusType.NotAvailable))
        }
    }

    fun onNavigationUpdated(itemId: Int) {
        // Maps a bottom-navigation item id to a graph resource and a tracking location. For
        // example, R.id.calling_graph posts calling_graph and tracks Calling. An unknown item
        // returns early, with nothing posted or tracked.
        val (navigationResId, navigationLocation) = when (itemId) {
            R.id.messaging_graph -> Pair(R.navigation.messaging_graph, NavigationLocation.Messages)
            R.id.calling_graph -> Pair(R.navigation.calling_graph, NavigationLocation.Calling)
            R.id.calendar_graph -> Pair(
                com.drasatra.tpandroid.calendar.R.navigation.calendar_graph,
                NavigationLocation.Calendar
            )
            R.id.payments_graph -> Pair(
                com.drasatra.tpandroid.accountablepayments.R.navigation.payments_graph,
                NavigationLocation.Payments
            )
            R.id.settings_graph -> Pair(R.navigation.settings_graph, NavigationLocation.Settings)
            else -> return
        }
        navigationResId?.let {
            navigationLocation?.let { nl ->
                postLiveEvent(_navGraphUpdates, MainNavGraphUiState(it))
                trackingService.trackNavigationEvent(nl)
            }
        }
    }

    fun onResume() {
        viewModelScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }
    }

    /**
     * Only checks that account info exists. A stored account with a null userId still counts as
     * logged in here.
     */
    private fun isLoggedIn() = prefs.getAccountInfo() != null

    fun onConversationIntent(threadId: String) {
        Logger.i {
            """
               onConversationIntent: threadId: $threadId - calling to updateNavGraph
            """.trimIndent()
        }
        // The messaging graph is posted before the login check, so it is shown even when the check
        // then forces a logout.
        postLiveEvent(_navGraphUpdates, MainNavGraphUiState(R.navigation.messaging_graph))
        goToConversation(threadId)
    }

    /**
     * Verifies that the user is logged in before proceeding to the conversation.
     * If not, fires off a forced logout event.
     */
    private fun goToConversation(threadId: String) {
        if (isLoggedIn()) {
            launchDeepLinkToConversation(threadId)
        } else {
            postForcedLogoutUiState()
        }
    }

    private fun launchDeepLinkToConversation(threadId: String) {
        viewModelScope.launch(ioDispatcher) {
            // The remote config flag decides whether the thread id is passed. With the flag off,
            // the deep link carries no args and only the Messages entry is opened.
            val args = if (remoteConfigManager.getBoolean(RemoteVariableHandle.DeeplinkToConversation)) {
                bundleOf(
                    "com.drasatra.tpandroid.NotificationThreadId" to threadId
                )
            } else null

            val navDeeplink = NavDeeplink(
                deeplinkType = NavDeeplinkType.Messages,
                args = args
            )

            // handleDeeplink sets LiveData with .value, which must happen on the main thread, so
            // the call switches back to the main dispatcher.
            withContext(mainDispatcher) {
                handleDeeplink(navDeeplink)
            }
        }
    }

    fun onActiveVideoCallIntent(roomId: Int) {
        Logger.i {
            """
               onActiveVideoCallIntent: roomId: $roomId - calling to updateNavGraph
            """.trimIndent()
        }
        postLiveEvent(_navGraphUpdates, MainNavGraphUiState(R.navigation.calling_graph))
        startActiveVideoCall(roomId)
    }

    fun startActiveVideoCall(roomId: Int) {
        if (isLoggedIn()) {
            // A room id of zero or less does nothing at all. A valid id is stored on the calling
            // service, and the deep link carries no args.
            if (roomId > 0) {
                callingService.activeVideoCallRoomId = roomId
                val navDeeplink = NavDeeplink(deeplinkType = NavDeeplinkType.JoinActiveVideoCall)
                handleDeeplink(navDeeplink)
            }
        } else {
            postForcedLogoutUiState()
        }
    }

    fun onVideoCallIntent(videoCallId: Int, accepted: Boolean) {
        Logger.i {
            """
               onVideoCallIntent: 
                 videoCallId: $videoCallId, 
                 accepted: $accepted - calling to updateNavGraph
            """.trimIndent()
        }
        postLiveEvent(_navGraphUpdates, MainNavGraphUiState(R.navigation.calling_graph))
        handleVideoCall(videoCallId, accepted)
    }

    private fun handleVideoCall(callId: Int, accepted: Boolean) {
        if (isLoggedIn()) {
            // The same JoinActiveVideoCall deep link as for an active call, but the call id and
            // accepted flag travel as bundle args. Ids of zero or less are ignored.
            if (callId > 0) {
                val args: Bundle = bundleOf(
                    "com.drasatra.tpandroid.ArgumentVideoCallId" to callId,
                    "com.drasatra.tpandroid.ArgumentCallAccepted" to accepted
                )
                val navDeeplink = NavDeeplink(
                    deeplinkType = NavDeeplinkType.JoinActiveVideoCall,
                    args = args
                )
                handleDeeplink(navDeeplink)
            }
        } else {
            postForcedLogoutUiState()
        }
    }

    fun handleDeeplink(navDeeplink: NavDeeplink) {

        // Calls whose type has no branch here go to handleNavigationDeeplink. The .value
        // assignments require the caller to be on the main thread.
        when (navDeeplink.deeplinkType) {
            NavDeeplinkType.DebugSettings -> postDisplayDebugNotificationEvent()
            NavDeeplinkType.ForceLogout -> postForcedLogoutUiState()
            NavDeeplinkType.RestartApp -> onUiStateUpdated.value = AppRestartedUiState
            NavDeeplinkType.Home ->
                onUiStateUpdated.value = UpdateGraphUiState(R.id.messaging_graph)
            NavDeeplinkType.Calling ->
                onUiStateUpdated.value = UpdateGraphUiState(R.id.calling_graph)
            // The screen to return to travels in the deep link's args, with its own args.
            NavDeeplinkType.DeepLinkBack -> globalDeepLinkUtils.getDeepLinkBackContainer(navDeeplink)?.let {
                postLiveEvent(_navGraphUpdates, MainNavGraphUiState(it.navigationResId, MainDeeplinkUiState(it)))
            }
            else -> handleNavigationDeeplink(navDeeplink)
        }
    }

    /**
     * Show Debug Settings notification.
     *
     * Posts the intent used to display the Debug Settings notification.
     */
    private fun postDisplayDebugNotificationEvent() {
        // setPackage limits delivery of the intent to components in this app's package.
        Intent("com.drasatra.tpandroid.DEBUG_SETTINGS").apply {
            setPackage("com.drasatra.tpandroid")
        }.also {
            _displayDebugSettingsNotificationUiState.postValue(LiveEvent(it))
        }
    }

    private fun handleNavigationDeeplink(navDeeplink: NavDeeplink) {
        // A null container means the deep link type has no known destination, and only a warning
        // is logged.
        val navGraphContainer = NavGraphUtils.getNavGraphContainer(
            navDeeplink.deeplinkType,
            trackingService
        )

        if (navGraphContainer != null) {
            var navArgs: Bundle?
            if (navGraphContainer.args != null) {
                // Deep link args are written into the container's own bundle with putAll, so a
                // shared key takes the deep link's value. For example, container {a=1} plus deep
                // link {a=2, b=3} gives {a=2, b=3}.
                navArgs = navGraphContainer.args

                // If navGraphContainer has args and navDeeplink has args, combine both
                if (navDeeplink.args != null) {
                    navArgs?.putAll(navDeeplink.args)
                }
            } else if (navDeeplink.args != null) {
                navArgs = navDeeplink.args
            } else {
                // Neither navGraphContainer nor navDeeplink has args
                navArgs = null
            }

            Logger.d {
                """
                    Handling deep link:
                    onUiStateUpdate.value = DeeplinkFoundUiState:
                     navRes: ${resourcesProvider.getResourceName(navGraphContainer.navigationResId)}
                     actionId: ${navGraphContainer.actionId?.let { resourcesProvider.getResourceName(it) } ?: "unknown"}
                """.trimIndent()
            }
            // A new container is built so that the merged args, not the original ones, reach the
            // screen. The graph id is sent both as the graph to show and inside the deep link
            // state.
            postLiveEvent(
                _navGraphUpdates,
                MainNavGraphUiState(
                    navGraphContainer.navigationResId,
                    MainDeeplinkUiState(
                        NavGraphContainer(
                            navigationResId = navGraphContainer.navigationResId,
                            actionId = navGraphContainer.actionId,
                            args = navArgs
                        )
                    )
                )
            )
        } else {
            Logger.w { "Unable to find deeplink for ${navDeeplink.deeplinkType}" }
        }
    }

    fun onNotificationsGrantedStatusChange(isGranted: Boolean) {
        updateNotificationsGrant(isGranted)
        // Token updates are observed only after a grant. Both subscriptions are added to the
        // shared disposable.
        if (isGranted) fcmRegistrationManager.observeTokenUpdates(disposable)
    }

    private fun updateNotificationsGrant(isGranted: Boolean) {
        // The status is sent whether it is granted or revoked. Errors are only logged at debug
        // level and do not reach the UI.
        fcmRegistrationManager.updateNotificationsGrantedStatus(isGranted)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.d(throwable = it) {
                        "Error from updateNotificationsGrantedStatus"
                    }
                }
            )
            .addTo(disposable)
    }

    fun handleBackPressed(currentDestinationId: Int?): Boolean {
        var navigated = false

        // Children of Settings go back to the Settings root. Any other screen outside Messages
        // goes to Messaging. The method returns false only when neither branch posted, such as on
        // a Messages screen.
        if (isChildOfSettings(currentDestinationId)) {
            postLiveEvent(_navGraphUpdates, MainNavGraphUiState(R.navigation.settings_graph))
            trackingService.trackNavigationEvent(NavigationLocation.Settings)
            navigated = true
            Logger.i { "Navigated to Settings upon Back Pressed" }
        } else if (!isCurrentDestinationOnMessages(currentDestinationId)) {
            postLiveEvent(_navGraphUpdates, MainNavGraphUiState(R.navigation.messaging_graph))
            trackingService.trackNavigationEvent(NavigationLocation.Messages)
            navigated = true
            Logger.i { "Navigated to Messaging upon Back Pressed" }
        }
        return navigated
    }

    /**
     * Navigates up to the Settings graph when the current destination is a child of Settings.
     * Vault item selection is left to the regular up navigation.
     */
    fun handleNavigationUpToSettings(currentDestinationId: Int?, previousDestinationId: Int? = null): Boolean {
        return when {
            // The order matters. Vault item selection is checked first, so it returns false even
            // if the destination also counts as a child of Settings.
            isVaultItemSelection(currentDestinationId, previousDestinationId) -> false
            isChildOfSettings(currentDestinationId) -> {
                postLiveEvent(_navGraphUpdates, MainNavGraphUiState(R.navigation.settings_graph))
                trackingService.trackNavigationEvent(NavigationLocation.Settings)
                true
            }
            else -> false
        }
    }

    fun onUploadError(event: VaultUploadErrorEvent?) {
        event?.let {
            // The when covers every error state, so it needs no else. The file name fills the
            // string's format argument.
            val stringRes = when (event.state) {
                VaultUploadErrorState.FILE_NOT_FOUND ->
                    com.drasatra.tpandroid.vault.R.string.error_file_not_found
                VaultUploadErrorState.FILE_NOT_READ ->
                    com.drasatra.tpandroid.vault.R.string.error_file_not_read
                VaultUploadErrorState.FILE_NOT_UPLOADED ->
                    com.drasatra.tpandroid.vault.R.string.error_upload_failed
            }
            // When the string lookup returns null, no error state is posted.
            resourcesProvider.getString(stringRes, event.fileName)?.let {
                postUiErrorState(it)
            }
        }
    }

    fun onStop() {
        // Ends the session for the stored account on the IO dispatcher. It pairs with the session
        // started from onCreate and onStart.
        viewModelScope.launch(ioDispatcher) {
            val accountInfo = prefs.getAccountInfo()
            val userId = accountInfo?.userId
            realmManager.stopSession(userId.toString())
        }
    }

    override fun onCleared() {
        try {
            // The exception is swallowed when the callback was never registered or was already
            // removed. Dropping the reference afterwards stops this view model from holding the
            // manager.
            registeredConnectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) { }
        registeredConnectivityManager = null
        super.onCleared()
    }

    companion object {
        /**
         * The SavedStateHandle key that onNavGraphSet writes and onCreate reads.
         */
        private const val LATEST_DESTINATION = "latest_destination"
    }
}
