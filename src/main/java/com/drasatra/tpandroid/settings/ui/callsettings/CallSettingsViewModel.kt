/*
 * Backs a call settings screen: it loads whether phone and video calls are allowed, the calling
 * balance and whether the latest terms were accepted. Each load is an RxJava chain that works on
 * the io scheduler, shows the loading state while pending, hides it on success or error, and
 * delivers on the main thread. The consent flag combines with the stored tier to choose between
 * the upgrade and minutes views, and it gates the phone and video toggles, which otherwise open
 * the agreement screen. Every subscription is added to the inherited disposable container.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CallSettingsViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val purchasingService: PurchasingService,
    private val trackingService: TrackingService,
    private val prefs: SharedPrefs
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so a later tier change is not reflected here; a null
     * tier leaves both the upgrade and minutes views GONE.
     */
    private val subscriptionTier: SubscriptionTier? = prefs.subscriptionInfo?.highestTier

    /**
     * Both toggles start at false, so the toggle methods always have a value to invert; a click
     * before the settings load would request enabling.
     */
    val phoneCallsEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val videoCallsEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val availableMinutes: MutableLiveData<String> = MutableLiveData()

    /**
     * Single-fire event for the fragment; only onAddMinutesClicked emits BuyMinutes here.
     */
    val onCallSettingsUpdated: SingleLiveEvent<CallSettingsType> = SingleLiveEvent()

    /**
     * Stays false until the consent check in onResume succeeds, so until then both toggles open
     * the agreement screen instead of changing anything.
     */
    private val consentGiven = MutableLiveData<Boolean>(false)

    /**
     * Example: consent true with tier BASIC gives VISIBLE here and GONE for minutes; with PREMIUM
     * the two are swapped; without consent both are GONE.
     */
    val upgradeVisibility: LiveData<Int> = consentGiven.map {
        if (it && subscriptionTier == SubscriptionTier.BASIC) View.VISIBLE else View.GONE
    }
    val minutesVisibility: LiveData<Int> = consentGiven.map {
        if (it && subscriptionTier == SubscriptionTier.PREMIUM) View.VISIBLE else View.GONE
    }

    /**
     * Consent is not loaded here but in onResume, so it is checked again each time the screen
     * returns from the agreement screen.
     */
    init {
        getCallSettings()
        updateMinutes()
    }

    fun onResume() {
        isConsentAccepted()
    }

    /**
     * On error the message is logged only when it is non-null, and both toggles keep their false
     * defaults.
     */
    private fun getCallSettings() {
        settingsService.getCallSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribeBy(
                onError = { error ->
                    error.message?.let { message ->
                        Logger.i(TAG, error) { message }
                    }
                },
                onSuccess = { settings ->
                    updateCallSettings(settings)
                }
            ).addTo(disposable)
    }

    private fun isConsentAccepted() {
        settingsService.hasUserAcceptedLatestTOS()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribeBy(
                onError = { error ->
                    error.message?.let { message ->
                        Logger.i(TAG, error) { message }
                    }
                },
                onSuccess = { hasAccepted ->
                    consentGiven.value = hasAccepted
                }
            ).addTo(disposable)
    }

    /**
     * The flag is set before the fetch so it is already in place when getSubscriptions runs.
     */
    fun onUpgradeClicked() {
        purchasingService.performPurchase = true
        purchasingService.getSubscriptions(true)
    }

    /**
     * Uses the first plan whose title contains the Premium text as a case-sensitive substring; the
     * return leaves the whole method because forEach is inline, and if no title matches nothing is
     * purchased.
     */
    fun startUpgradeToPremium(activity: Activity, plans: List<AvailablePlan>) {
        plans.forEach {
            if (it.title.contains(Premium)) {
                purchasingService.upgradeSubscription(activity, it.storeProduct)
                return
            }
        }
    }

    /**
     * Public, so it can be called again to refresh the balance; on error availableMinutes keeps
     * its previous value.
     */
    fun updateMinutes() {
        settingsService.getCallingBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribeBy(
                onError = { error ->
                    Logger.i(throwable = error) { "Error retrieving calling balance" }
                },
                onSuccess = { minutes ->
                    availableMinutes.value = DateTimeUtils.getAvailableMinutesString(minutes)
                }
            ).addTo(disposable)
    }

    private fun goToCallingConsent() {
        // After the agreement screen closes, onResume rechecks consent and updates consentGiven.
        navigateTo(CallSettingsFragmentDirections.showAgreement(3, true))
    }

    fun onAddMinutesClicked() {
        onCallSettingsUpdated.value = CallSettingsType.BuyMinutes
    }

    fun onPhoneCallsClicked() {
        if (consentGiven.value == true) {
            setPhoneCallsEnabled()
        } else {
            goToCallingConsent()
        }
    }

    /**
     * A successful poll restarts the app through a deeplink; postValue lets a failure result be
     * reported from any thread.
     */
    fun onPollingResult(result: PollingUpgradeResult) {
        if (result.success) {
            restartApp()
        } else {
            onUiStateUpdated.postValue(CallSettingsNoUpgradeFoundUiState)
        }
    }

    /**
     * Phone calls need a stored phone number that passes the full-number check; otherwise an error
     * state is posted and the service is never called.
     */
    private fun setPhoneCallsEnabled() {
        val phoneNumber = prefs.accountInfo?.phoneNumber
        if (phoneNumber == null || !RegexUtils.isValidFullPhoneNumber(phoneNumber)) {
            postUiErrorState(R.string.phone_number_not_verified)
            return
        }

        // Sends the opposite of the current value and flips local state only after the call
        // completes, so a failed call leaves the toggle unchanged. Example: false sends true,
        // completion sets true and tracks PhoneCallingEnabled.
        phoneCallsEnabled.value?.let {
            settingsService.setPhoneCalls(!it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .subscribeBy(
                    onError = { error ->
                        Logger.i(throwable = error) { "Error toggling phone call settings" }
                    },
                    onComplete = {
                        phoneCallsEnabled.value = !phoneCallsEnabled.value!!
                        phoneCallsEnabledTracking()
                    }
                ).addTo(disposable)
        }
    }

    fun onVideoCallsClicked() {
        if (consentGiven.value == true) {
            setVideoCallsEnabled()
        } else {
            goToCallingConsent()
        }
    }

    /**
     * Unlike phone calls, no phone number check is made; completion writes the inverse of the
     * value captured when the request was sent.
     */
    private fun setVideoCallsEnabled() {
        videoCallsEnabled.value?.let {
            settingsService.setVideoCalls(!it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnComplete { postHiddenLoadingState() }
                .subscribeBy(
                    onError = { error ->
                        Logger.i(throwable = error) { "Error toggling video call settings" }
                    },
                    onComplete = {
                        videoCallsEnabled.value = !it
                        videoCallsEnabledTracking()
                    }
                ).addTo(disposable)
        }
    }

    /**
     * Only the product id is passed; the purchase flow itself belongs to the purchasing service.
     */
    fun addMinutes(activity: Activity, minuteProduct: MinuteProduct) {
        purchasingService.buyMinutes(activity, minuteProduct.productId)
    }

    /**
     * Back navigation deep links to the calling screen only when the user came from there;
     * otherwise this does nothing.
     */
    fun onBackPressed(navigatedFromCalling: Boolean) {
        if (navigatedFromCalling) {
            deepLinkToCalling()
        }
    }

    /**
     * Called after the toggle flips, so the event reflects the new state rather than the one
     * before the click.
     */
    private fun phoneCallsEnabledTracking() {
        val eventName = if (phoneCallsEnabled.value == true) {
            ActionEvent.PhoneCallingEnabled
        } else {
            ActionEvent.PhoneCallingDisabled
        }
        trackingService.trackEvent(ActionTrackingEvent(eventName, TrackingFeatureNames.Calling))
    }

    private fun videoCallsEnabledTracking() {
        val eventName = if (videoCallsEnabled.value == true) {
            ActionEvent.VideoCallingEnabled
        } else {
            ActionEvent.VideoCallingDisabled
        }
        trackingService.trackEvent(ActionTrackingEvent(eventName, TrackingFeatureNames.Calling))
    }

    /**
     * Replaces the false defaults with the server values once the settings load.
     */
    private fun updateCallSettings(settings: CallSettings) {
        phoneCallsEnabled.value = settings.allowPhoneCalls
        videoCallsEnabled.value = settings.allowVideoCalls
    }

    private fun restartApp() {
        deeplinkTo(NavDeeplinkType.RestartApp)
    }

    private fun deepLinkToCalling() {
        deeplinkTo(NavDeeplinkType.Calling)
    }

    companion object {
        private const val TAG = "CallSettingsViewModel"
        /**
         * Matched as a substring of plan titles in startUpgradeToPremium.
         */
        private const val Premium = "Premium"
    }
}
