/*
 * Backs the account settings screen: it copies stored account details into LiveData fields,
 * changes MFA and biometrics through SettingsService, and reports dialogs, errors and navigation
 * through the BaseViewModel state helpers. The fields stay empty until onResume finds stored
 * account info. biometricsEnabled is the shared hub: setting it drives both biometricsRequired
 * fields through the mapping built in init. Server calls run on the IO scheduler and their results
 * are handled on the main thread. Preference writes that follow them are launched on
 * Dispatchers.IO.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService
import com.drasatra.tpandroid.utilities.biometrics.BiometricsType
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.toVisibility
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AccountInfoViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val settingsService: SettingsService,
    private val biometricsService: BiometricsService,
    private val trackingService: TrackingService,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val remoteConfigManager: RemoteConfigManager,
    private val resourcesProvider: ResourcesProvider,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher = ioDispatcher) {

    //region [LiveData]
    val name = MutableLiveData<String>()
    /**
     * Holds the raw stored number until onResume replaces it with the US-formatted string.
     */
    val phoneNumber = MutableLiveData<String>()
    val emailAddress = MutableLiveData<String>()
    /**
     * Starts with no value, so onTwoFactorAuthenticationClicked does nothing in the
     * non-empty-phone branch until onResume has set it.
     */
    val mfaEnabled = SingleLiveEvent<Boolean>()
    val biometricsEnabled = SingleLiveEvent<Boolean>()
    /**
     * Starts as false, not null, so the !! reads in onBiometricsRequiredClicked cannot throw.
     */
    val biometricsRequiredChecked = MutableLiveData(false)
    /**
     * Mirrors biometricsEnabled through the init mapping, so the "required" switch is enabled only
     * when biometrics are on.
     */
    val biometricsRequiredEnabled = MutableLiveData(false)
    val coParentName = MutableLiveData("")
    val matchStatus = MutableLiveData("")
    val accountCreatedDate = MutableLiveData("")
    val matchedOnDate = MutableLiveData("")
    /**
     * A View visibility constant that stays GONE until the remote config flag is read.
     */
    private val _biometricsRequiredAvailable = MutableLiveData(View.GONE)
    val biometricsRequiredAvailable: LiveData<Int>
        get() = _biometricsRequiredAvailable
    //endregion

    //region [Init]
    init {
        // The lambda also copies each biometrics state into biometricsRequiredEnabled; the mapped
        // value is applied to biometricsRequiredChecked by the observer below.
        val data = biometricsEnabled.map { biometricsEnabled ->
            biometricsRequiredEnabled.value = biometricsEnabled
            // With biometrics off the switch shows unchecked whatever preference is stored. With
            // biometrics on, the stored isBiometricsRequired value is shown.
            if (!biometricsEnabled) {
                false
            } else {
                // Read at the moment biometricsEnabled changes, so a preference changed elsewhere
                // shows only after the next biometrics update.
                appSharedPrefs.isBiometricsRequired
            }
        }

        // A mapped LiveData only runs its lambda while it has an active observer, so this
        // observer keeps the mapping running for the ViewModel's lifetime.
        data.observeForever { biometricsRequiredChecked.value = it }
    }
    //endregion

    //region [ViewModel]
    fun onResume() {
        // Re-read on every resume, so a changed remote flag takes effect without recreating the
        // ViewModel.
        updateBiometricsVisibility()
        // With no stored account info, every field keeps its previous value.
        prefs.getAccountInfo()?.let { accountInfo ->
            name.value = accountInfo.fullName
            phoneNumber.value = accountInfo.phoneNumber ?: ""
            emailAddress.value = accountInfo.email
            // Setting this runs the init mapping, which refreshes both biometricsRequired fields.
            biometricsEnabled.value = appSharedPrefs.isBiometricsEnabled()
            mfaEnabled.value = accountInfo.twoFactorEnabled
            coParentName.value = accountInfo.coparentName
            // Always "yes" here, since no match flag is read from accountInfo.
            matchStatus.value = resourcesProvider.getString(R.string.yes)
            accountCreatedDate.value = DateTimeUtils.convertIsoDateTimeStringToUtcLocalDataTime(accountInfo.createdWhenUtcTime)
            matchedOnDate.value = DateTimeUtils.convertIsoDateTimeStringToUtcLocalDataTime(accountInfo.matchedWhenUtcTime)
        }
        // This runs even when no account info is stored, but a null number is skipped. The number
        // is formatted by US rules, and the raw value is kept whenever formatNumber returns null.
        phoneNumber.value?.let { PhoneNumberUtils.formatNumber(it, "US") }?.let { phoneNumber.value = it }
    }

    private fun updateBiometricsVisibility() {
        // Runs on the dispatcher handed to BaseViewModel, so the result must be posted rather than
        // set.
        viewModelScope.launch(ioDispatcher) {
            val available = remoteConfigManager
                .getBoolean(RemoteVariableHandle.BiometricsRequired)
            _biometricsRequiredAvailable.postValue(toVisibility(available))
        }
    }

    fun onMfaResult(mfaResult: MfaResult) {
        // A failed MFA result leaves the screen unchanged. Success reloads everything from the
        // stored account info.
        if (mfaResult.success) {
            onResume()
        }
    }

    fun onEmailClicked() = navigateTo(AccountInfoFragmentDirections
        .actionAccountInfoFragmentToEditEmailFragment())

    fun onNameClicked() = navigateTo(AccountInfoFragmentDirections
        .actionAccountInfoFragmentToEditNameFragment())

    fun onPhoneNumberClicked() = navigateTo(AccountInfoFragmentDirections
        .actionAccountInfoFragmentToEditPhoneNumberFragment())

    fun disableMfa() {
        // Read once before the call, so the same flag is sent to the server and later decides
        // whether the biometric token is replaced.
        val biometricsEnabled = appSharedPrefs.isBiometricsEnabled()
        settingsService.disableMfaSms(biometricsEnabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { loginResponse ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // Launched on IO while the lines below run straight away on the main
                        // thread, so the MFA flags may change before the tokens are saved. A null
                        // refresh token is stored as an empty string.
                        prefs.updateAuthorization(loginResponse.authToken, loginResponse.refreshToken ?: "")
                    }
                    prefs.setMfaCookie(null)
                    prefs.setMfaEnabled(false)
                    mfaEnabled.value = false
                    if (biometricsEnabled) {
                        // Only when biometrics were on at call time is the biometric token swapped
                        // for the one in the response. Null values become empty strings.
                        viewModelScope.launch(Dispatchers.IO) {
                            appSharedPrefs.updateBiometricToken(
                                token = loginResponse.newBiometricsToken ?: "",
                                expiration = loginResponse.newBiometricsExpiration ?: "")
                        }
                    }
                },
                onError = { error ->
                    postUiErrorState(errorMessagesProvider.getErrorMessage(error))
                    Logger.i(throwable = error) { "disableMfaSms call failed" }
                }
            ).addTo(disposable)
    }

    fun toggleBiometrics() {
        // Turning biometrics off is purely local. Turning them on first needs the server to issue
        // a token.
        if (appSharedPrefs.isBiometricsEnabled()) {
            updateBiometricsEnablement(false)
        } else {
            settingsService.issueBiometricToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .subscribeBy(
                    onError = { error ->
                        if (error is TPApiException) {
                            // API errors are shown by their code, and other errors through the
                            // generic message provider.
                            showApiError(error.code)
                        } else {
                            postUiErrorState(errorMessagesProvider.getErrorMessage(error))
                        }
                    },
                    onComplete = { updateBiometricsEnablement(true) }
                ).addTo(disposable)
        }
    }

    private fun updateBiometricsEnablement(isBiometricsEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPrefs.setBiometricsEnabled(isBiometricsEnabled)
            // Posted because this runs on IO, so observers see it on a later main-thread pass.
            biometricsEnabled.postValue(isBiometricsEnabled)
            // postValue is applied later on the main thread, so the new state is passed on directly
            biometricsTracking(isBiometricsEnabled)
        }
    }

    fun onBiometricsClicked() {
        // Computed on every click but used only in the else branch.
        val biometricsResult = biometricsService.checkForAuthentication()
        // While enabled, a click turns biometrics off. Otherwise the device check picks which
        // dialog state to emit.
        if (biometricsEnabled.value == true) {
            toggleBiometrics()
        } else {
            // Any result other than Success or EnrollmentRequired is passed on inside the error
            // dialog state.
            onUiStateUpdated.postValue(when (biometricsResult) {
                BiometricsType.Success -> BiometricsEnrollmentSuccessfulUiState
                BiometricsType.EnrollmentRequired -> EnrollBiometricsUiState
                else -> ShowBiometricsErrorDialogUiState(errorType = biometricsResult)
            })
        }
    }

    fun onBiometricsRequiredClicked() {
        // Ignored while biometrics are off. Otherwise the checkbox is flipped and the new value is
        // saved as the stored preference.
        if (biometricsEnabled.value == true) {
            biometricsRequiredChecked.value = !biometricsRequiredChecked.value!!
            appSharedPrefs.isBiometricsRequired = biometricsRequiredChecked.value!!
        }
    }

    fun onTwoFactorAuthenticationClicked() {
        // Without a phone number the MFA switch is reset and the user goes to phone editing with
        // enableMfa = true, so MFA can be set up after a number is entered.
        if (phoneNumber.value.isNullOrEmpty()) {
            mfaEnabled.value = false
            navigateTo(AccountInfoFragmentDirections
                .actionAccountInfoFragmentToEditPhoneNumberFragment(enableMfa = true))
        } else {
            mfaEnabled.value?.let {
                when (mfaEnabled.value) {
                    // An MFA state of true asks to disable, and false asks to enable.
                    true -> onUiStateUpdated.value = DisableMfaUiState
                    else -> {
                        onUiStateUpdated.value = EnableMfaUiState
                    }
                }
            }
        }
    }

    private fun biometricsTracking(isBiometricsEnabled: Boolean) {
        // Sends one Settings tracking event for each state change.
        if (isBiometricsEnabled) {
            trackingService.trackEvent(
                ActionTrackingEvent(ActionEvent.BiometricsEnabled,
                    TrackingFeatureNames.Settings))
        } else {
            trackingService.trackEvent(
                ActionTrackingEvent(ActionEvent.BiometricsDisabled,
                    TrackingFeatureNames.Settings))
        }
    }
    //endregion
}
