/*
 * Backs the settings screen by exposing account, plan, badge and visibility values as LiveData,
 * and turns menu taps into navigation, deeplinks or UI states sent through the base view model.
 * The view calls onCreate once to seed these values and start following badge updates, then calls
 * onResume to refresh the account from prefs. Logout has two stages: showLogoutDialog checks for
 * message drafts off the main thread to pick a dialog, then a confirmation or a forced logout
 * clears local stores and halts the Realm session in the background.
 */
package com.drasatra.tpandroid.settings.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.manager.CorrelationIdManager
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.GlobalDao
import com.drasatra.tpandroid.core.storage.manager.RealmManager
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.vault.upload.VaultUploadService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects every collaborator; ioDispatcher is passed to the base class, and the launches
 * below use it for background work.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val realmManager: RealmManager,
    private val debugPrefs: DebugSharedPrefs,
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val globalDao: GlobalDao,
    private val purchasingService: PurchasingService,
    private val trackingService: TrackingService,
    private val paymentsService: PaymentsService,
    private val badgeManager: BadgeManager,
    private val fcmRegistrationManager: FcmRegistrationManager,
    private val correlationIdManager: CorrelationIdManager,
    private val vaultUploadService: VaultUploadService,
    private val remoteConfigManager: RemoteConfigManager,
    private val resourcesProvider: ResourcesProvider,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher = ioDispatcher) {

    /**
     * Filled from prefs in onCreate and onResume and read by showLogoutDialog, so it stays null
     * until an account has been stored.
     */
    val accountInfo = MutableLiveData<TPAccountInfo>()
    /**
     * Holds a string resource id for the plan label, not the tier itself.
     */
    val subscription = MutableLiveData<Int>()
    val debugVisibility = MutableLiveData<Int>()
    /**
     * Starts hidden, so the entry stays hidden until the remote config lookup posts a result.
     */
    private val _showAppSettings = MutableLiveData(View.GONE)
    val showAppSettings: LiveData<Int> = _showAppSettings

    /**
     * Seeded at once with the manager's current unseen cards count, so the badge has a value
     * before the collector started in onCreate emits.
     */
    private val badgeCount = MutableLiveData<Int>().apply {
        value = badgeManager.unseenCountUpdates.value.unseenCardsCount
    }
    val infoLibraryBadgeCount: LiveData<Int> = badgeCount

    fun onCreate() {
        updateAppSettingsVisibility()
        updateAccountInfo()

        prefs.getAccountInfo()?.let {
            accountInfo.value = it
        }

        // Missing subscription info counts as NONE; for example, a highest tier of BASIC becomes
        // the standard_plan label.
        val subscriptionTier = prefs.getSubscriptionInfo()?.highestTier ?: SubscriptionTier.NONE
        subscription.value = when (subscriptionTier) {
            SubscriptionTier.NONE -> R.string.none
            SubscriptionTier.ESSENTIALS -> R.string.essentials_plan
            SubscriptionTier.BASIC -> R.string.standard_plan
            SubscriptionTier.PREMIUM -> R.string.premium_plan
        }

        debugVisibility.value = View.GONE

        // Collects for the lifetime of viewModelScope, and postValue delivers each count to
        // observers on the main thread.
        viewModelScope.launch {
            badgeManager.unseenCountUpdates.collect {
                badgeCount.postValue(it.unseenCardsCount)
            }
        }
        // Asks the manager to recount in the background; the new count then arrives through the
        // collector above.
        viewModelScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }
    }

    fun onResume() {
        updateAccountInfo()
    }

    private fun updateAppSettingsVisibility() {
        // Runs on the IO dispatcher, and the Boolean or evaluates both sides, so the remote value
        // is still read when the build already grants access.
        viewModelScope.launch(ioDispatcher) {
            // Visible if enabled remotely or allowed by the build configuration
            val isAppSettingsAccessible =
                remoteConfigManager.getBoolean(RemoteVariableHandle.ShowAppSettings) or BuildConfigUtils.canAccessAppSettings()

            // postValue is needed because this coroutine is not on the main thread.
            _showAppSettings.postValue(ViewUtils.toVisibility(isAppSettingsAccessible))
        }
    }

    fun goToAbout() = navigateTo(SettingsFragmentDirections.actionSettingsFragmentToAboutFragment())

    fun goToAccountSettings() = navigateTo(SettingsFragmentDirections.actionSettingsFragmentToAccountSettingsFragment())

    fun goToAppSettings() = navigateTo(SettingsFragmentDirections.goToAppSettings())

    fun goToContactUs() = navigateTo(SettingsFragmentDirections.actionSettingsFragmentToContactUsFragment())

    fun goToDebugSettings() {
        deeplinkTo(NavDeeplinkType.DebugSettings)
    }

    /**
     * Builds a view intent for the help center URL and hands it to the view as a UI state instead
     * of starting it here.
     */
    fun goToHelpCenter() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(resourcesProvider.getString(com.drasatra.tpandroid.core.ui.R.string.url_help_center))
        )
        onUiStateUpdated.value = ShowHelpCenterUiState(intent)
    }

    fun goToInfoLibrary() {
        deeplinkTo(NavDeeplinkType.InfoLibrary)
    }

    fun goToJournal() {
        deeplinkTo(NavDeeplinkType.Journal)
    }

    fun goToRecords() {
        deeplinkTo(NavDeeplinkType.Records)
    }

    fun goToVault() {
        deeplinkTo(NavDeeplinkType.Vault)
    }

    private fun unregisterPushNotifications() {
        fcmRegistrationManager.unregister()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.d(throwable = it) { "Failed to unregister FCM token" }
                }
            )
            .addTo(disposable)
    }

    /**
     * Only the plain logout dialog counts as forced, which stops the user's Realm session;
     * confirming the drafts-loss dialog disposes of the session instead, and both paths restart
     * the app.
     */
    fun onLogoutConfirmation(uiState: DialogUiState) {
        val isForcedLogout = uiState is ShowLogoutDialogUiState
        handleLogout(isForcedLogout, isAppRestartNeeded = true)
    }

    /**
     * Unlike a confirmed logout, a forced logout halts the session without restarting the app.
     */
    fun onForcedLogout() {
        Breadcrumb.forceLogoutHandled()
        handleLogout(isForcedLogout = true)
    }

    private fun handleLogout(isForcedLogout: Boolean = true, isAppRestartNeeded: Boolean = false) {
        // Read before prefs are wiped below; with no stored account the id becomes the text null.
        val userId = prefs.getAccountInfo()?.userId.toString()

        // Started first but runs asynchronously on the IO scheduler, and only a failure is logged.
        unregisterPushNotifications()

        appSharedPrefs.deleteData()
        trackingService.unIdentify()
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        purchasingService.logout()
        paymentsService.logout()
        correlationIdManager.clearAllIds()
        vaultUploadService.clearQueue()
        Firebase.auth.signOut()

        // Session teardown comes last, after local stores and the Firebase sign-in are cleared.
        haltRealmSession(userId, isForcedLogout, isAppRestartNeeded)
    }

    private fun haltRealmSession(userId: String, isForcedLogout: Boolean, isAppRestartNeeded: Boolean) {
        // The restart sits inside the try, so if stopping or disposing of the session throws, the
        // error is logged and the app does not restart.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isForcedLogout) {
                    realmManager.stopSession(userId)
                } else {
                    realmManager.disposeOfSession()
                }

                if (isAppRestartNeeded) {
                    restartApp()
                }
            } catch (e: Throwable) {
                Logger.i(throwable = e) { "Failed to halt Realm session" }
            }
        }
    }

    /**
     * Switches to the main dispatcher because it is called from an IO coroutine and the deeplink
     * is a UI action.
     */
    private fun restartApp() {
        viewModelScope.launch(Dispatchers.Main) {
            deeplinkTo(NavDeeplinkType.RestartApp)
        }
    }

    fun showLogoutDialog() {
        // Uses the LiveData copy of the account, so before onCreate fills it the drafts check is
        // skipped and the standard dialog is shown.
        val userId = accountInfo.value?.userId
        when {
            userId != null -> triggerLogoutWarningBasedOnCacheState(userId)
            else -> {
                Logger.i { "UserId is not available, trigger standard logout dialog" }
                onUiStateUpdated.value = ShowLogoutDialogUiState
            }
        }
    }

    private fun triggerLogoutWarningBasedOnCacheState(userId: Int) {
        // Queries drafts on the IO scheduler and handles the result on the main thread, where
        // onUiStateUpdated.value may be set; on an error it falls back to the standard dialog so
        // logout stays reachable.
        Single.just(userId)
            .map { globalDao.hasMessageDrafts(userId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.i(throwable = it) { "Failed to check message drafts upon logout button click" }
                    onUiStateUpdated.value = ShowLogoutDialogUiState
                },
                onSuccess = { doesUserHaveDrafts ->
                    // drafts available, show dialog warning about potential loss of data
                    onUiStateUpdated.value =
                        if (doesUserHaveDrafts) LoseDraftsUponSignOutDialogUiState else ShowLogoutDialogUiState
                }
            )
            .addTo(disposable)
    }

    /**
     * Leaves the current value as it is when prefs hold no account.
     */
    private fun updateAccountInfo() {
        prefs.getAccountInfo()?.let { accountInfo.value = it }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
