/*
 * Drives a subscription dialog that either only shows how to manage the current plan or offers
 * upgrades to higher tiers. onViewCreated picks the mode. In upgrade mode it posts static text and
 * asks the purchasing service for subscriptions, and onPlansAvailable later reruns the setup
 * against the loaded plans to decide which upgrade buttons appear. An upgrade click posts
 * beginPurchaseEvent, the view answers with onBeginPurchase, and the store result comes back
 * through onCompletePurchase and then onPollingUpgradeResult. All UI state is LiveData of string
 * resource IDs and View visibility constants, set with postValue.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.core.purchases.models.PurchaseTransaction
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingDialogResult
import com.drasatra.tpandroid.settings.utils.SettingsDeeplinkUtils
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.view.ViewUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * mainDispatcher is only handed to BaseViewModel; the coroutines started here all run in
 * viewModelScope.
 */
@HiltViewModel
class SubscriptionDialogViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val buildConfigProvider: UtilBuildConfigProvider,
    private val purchasingService: PurchasingService,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher) {

    /**
     * Text fields hold R.string IDs that the view resolves, not strings; since every write uses
     * postValue, only the last value posted before the main thread runs is delivered.
     */
    private val _titleText = MutableLiveData<Int>()
    private val _descriptionText = MutableLiveData<Int>()
    private val _primaryButtonText = MutableLiveData<Int>()
    /**
     * The visibility fields hold View.VISIBLE or View.GONE, or whatever ViewUtils.toVisibility
     * returns.
     */
    private val _primaryButtonVisibility = MutableLiveData<Int>()
    private val _upgradeToUltimateVisibility = MutableLiveData<Int>()
    private val _upgradeToEnhancedVisibility = MutableLiveData<Int>()
    /**
     * Events are wrapped with the postLiveEvent and postLiveUnitEvent helpers rather than posted
     * as raw values.
     */
    private val _dismissEvent = MutableLiveData<LiveEvent<Unit>>()
    private val _intentEvent = MutableLiveData<LiveEvent<Intent>>()

    /** Purchase plans retrieved during [PurchasingService.getSubscriptions] */
    val availablePlans: LiveData<List<AvailablePlan>> = purchasingService.onSubscriptionsFound

    private val _pollForUpgradeEvent = MutableLiveData<LiveEvent<Unit>>()
    private val _purchaseFailureEvent = MutableLiveData<LiveEvent<Unit>>()
    /**
     * Carries the plan picked by an upgrade button; the view must reply with onBeginPurchase,
     * because the store flow needs an Activity and this class holds none.
     */
    private val _beginPurchaseEvent = MutableLiveData<LiveEvent<AvailablePlan>>()

    /** Purchase state updates from the purchasing service */
    val purchaseCompleteEvent: LiveData<PurchaseTransaction> =
        purchasingService.onPurchaseStateUpdated

    /**
     * Starts as true, so any onPlansAvailable call made before onViewCreated(false) does nothing.
     */
    private var manageOnly = true

    /**
     * Tier ranking of the user's subscription, recorded before the last purchase
     * flow was started
     */
    var prePurchaseTierRanking = SubscriptionTier.NONE.ranking
        /**
         * Written only in onBeginPurchase after the entitlement lookup, so until then readers see
         * NONE's ranking, and a null tier from the lookup also gives NONE's ranking.
         */
        private set

    /** Text to display to the user as the dialog's title */
    val titleText: LiveData<Int>
        get() = _titleText

    /** Text to display to the user explaining what to do or how to proceed next */
    val descriptionText: LiveData<Int>
        get() = _descriptionText

    /** Text to display inside the primary button */
    val primaryButtonText: LiveData<Int>
        get() = _primaryButtonText

    /** Whether the primary action button should be visible */
    val primaryButtonVisibility: LiveData<Int>
        get() = _primaryButtonVisibility

    /**
     * Whether the upgrade to ultimate button (a button that starts a purchase flow
     * to fulfill an ultimate subscription) should be visible.
     */
    val upgradeToUltimateVisibility: LiveData<Int>
        get() = _upgradeToUltimateVisibility

    /**
     * Whether the upgrade to enhanced button (a button that starts a purchase flow
     * to fulfill an enhanced subscription) should be visible.
     */
    val upgradeToEnhancedVisibility: LiveData<Int>
        get() = _upgradeToEnhancedVisibility

    /** Signals the view for this VM to close/dismiss the dialog */
    val dismissEvent: LiveData<LiveEvent<Unit>>
        get() = _dismissEvent

    /** Triggers an intent on the view for this VM */
    val intentEvent: LiveData<LiveEvent<Intent>>
        get() = _intentEvent

    /**
     * Indicates that we should start polling for a change in the user's subscription
     * tier
     */
    val pollForUpgradeEvent: LiveData<LiveEvent<Unit>>
        get() = _pollForUpgradeEvent

    /** Indicates that a subscription purchase failed */
    val purchaseFailureEvent: LiveData<LiveEvent<Unit>>
        get() = _purchaseFailureEvent

    /** Signals the view to begin the purchase flow for a plan */
    val beginPurchaseEvent: LiveData<LiveEvent<AvailablePlan>>
        get() = _beginPurchaseEvent

    /** Sets up the text to be shown to the user. */
    fun onViewCreated(onlyShowOptionsToManageSubscription: Boolean) {
        // Stored before the launch so that a later onPlansAvailable call knows which mode the
        // dialog is in.
        this.manageOnly = onlyShowOptionsToManageSubscription
        // Launched because reading the subscription info from prefs suspends.
        viewModelScope.launch {
            // Show plan management info only
            if (manageOnly) {
                setUpViewsManageSubscription()
            } else {
                // Set up (mostly) static views, then load the available plans
                setUpUpgradeStaticViews()
                // The result is not used here; the plans come back through availablePlans, and the
                // buttons stay hidden until onPlansAvailable runs setup again.
                purchasingService.getSubscriptions(true)
            }
        }
    }

    /** Sets up static views that indicate "upgrade your subscription" */
    private suspend fun setUpUpgradeStaticViews() {
        // Missing subscription info falls back to NONE, which takes the non-Play-Store branch.
        val subscription = prefs.getSubscriptionInfo()
        val subscriptionType = subscription?.subscriptionType ?: SubscriptionType.None

        _titleText.postValue(R.string.upgrade_subscription_title)

        // Only Play Store subscribers get the store launch button text; every other type gets the
        // OK layout.
        if (subscriptionType == SubscriptionType.PlayStore) {
            _descriptionText.postValue(R.string.plan_description_play_store)
            _primaryButtonText.postValue(R.string.launch_google_play_store)

            _primaryButtonVisibility.postValue(View.VISIBLE)
        } else {
            setUpViewsToUpgradeOtherSubscriptionTypes()
        }

        // Don't show upgrade to buttons by default
        _upgradeToUltimateVisibility.postValue(View.GONE)

        // Both buttons are hidden here even for Play Store users, because the plans may not be
        // loaded yet.
        _upgradeToEnhancedVisibility.postValue(View.GONE)
    }

    /**
     * Sets up views for a user to manage their subscription via plan management info.
     * That is, for some users we won't show upgrades to them, only ways to manage
     * subscriptions.
     */
    private suspend fun setUpViewsManageSubscription() {
        // Same fallback as the upgrade path: null info counts as NONE and gets the OK layout.
        val subscription = prefs.getSubscriptionInfo()
        val subscriptionType = subscription?.subscriptionType ?: SubscriptionType.None

        _titleText.postValue(R.string.manage_subscription_title)

        if (subscriptionType == SubscriptionType.PlayStore) {
            setUpViewsToManagePlayStoreSubscription()
        } else {
            setUpViewsToManageOtherSubscriptionTypes()
        }
    }

    // A [PLAY_STORE] subscription is managed by launching the Google Play Store
    private fun setUpViewsToManagePlayStoreSubscription() {
        // Uses the same description and button text as the upgrade path, but the upgrade buttons
        // are never reconsidered here.
        _descriptionText.postValue(R.string.plan_description_play_store)
        _primaryButtonText.postValue(R.string.launch_google_play_store)

        // Show the launch button, but keep the upgrade to buttons hidden
        _primaryButtonVisibility.postValue(View.VISIBLE)

        _upgradeToUltimateVisibility.postValue(View.GONE)

        _upgradeToEnhancedVisibility.postValue(View.GONE)
    }

    // Other subscription types only get a description and an OK button
    private fun setUpViewsToManageOtherSubscriptionTypes() {
        // Pressing this OK button ends in dismissDialog for NONE, or in the Stripe page for
        // STRIPE, as decided in onPrimaryButtonClick.
        _descriptionText.postValue(R.string.plan_description_other)
        _primaryButtonText.postValue(R.string.ok)
        _primaryButtonVisibility.postValue(View.VISIBLE)

        _upgradeToUltimateVisibility.postValue(View.GONE)

        _upgradeToEnhancedVisibility.postValue(View.GONE)
    }

    // show the upgrade subscription flow
    private suspend fun setUpViewsToUpgradeSubscription() {
        // Reached only through onPlansAvailable; it rereads prefs rather than reusing the values
        // from the first setup.
        val subscription = prefs.getSubscriptionInfo()
        val subscriptionType = subscription?.subscriptionType ?: SubscriptionType.None

        _titleText.postValue(R.string.upgrade_subscription_title)

        // Stripe, NONE and any other non-Play-Store type get no upgrade buttons, however many
        // plans loaded.
        if (subscriptionType != SubscriptionType.PlayStore) {
            setUpViewsToUpgradeOtherSubscriptionTypes()
            return
        }

        setUpViewsToUpgradePlayStoreSubscription()
    }

    /**
     * Reads prefs again for highestTier, and missing info is treated as NONE, the same as a free
     * user.
     */
    private suspend fun setUpViewsToUpgradePlayStoreSubscription() {
        val subscription = prefs.getSubscriptionInfo()
        val tier = subscription?.highestTier ?: SubscriptionTier.NONE

        _descriptionText.postValue(R.string.plan_description_play_store)
        _primaryButtonText.postValue(R.string.launch_google_play_store)
        _primaryButtonVisibility.postValue(View.VISIBLE)

        // The higher the owned tier, the fewer buttons are offered. For example, highestTier BASIC
        // with a loaded PREMIUM store plan shows only the ultimate button, while NONE and
        // ESSENTIALS can show both.
        when(tier) {
            SubscriptionTier.ESSENTIALS -> setUpViewsToUpgradeEssentialsSubscription()
            SubscriptionTier.BASIC -> setUpViewsToUpgradeEnhancedSubscription()
            SubscriptionTier.PREMIUM -> setUpViewsToUpgradeUltimateSubscription()
            SubscriptionTier.NONE -> setUpViewsToUpgradeFreeSubscription()
        }
    }

    /** Hides both upgrade buttons for an ultimate subscription */
    private fun setUpViewsToUpgradeUltimateSubscription() {
        // The user has the ultimate tier subscription via a store product, so
        // no upgrades possible
        _upgradeToUltimateVisibility.postValue(View.GONE)

        _upgradeToEnhancedVisibility.postValue(View.GONE)
    }

    /**
     * Gets the ultimate product for a Google Play account, if it's
     * available to the user.
     */
    private fun getUltimatePlan(): AvailablePlan? {
        // Returns null when availablePlans has no value yet or holds no PREMIUM plan with a
        // storeProduct; plans without a storeProduct are skipped because onBeginPurchase could not
        // buy them.
        return availablePlans.value?.firstOrNull { plan ->
            (plan.subscriptionTier == SubscriptionTier.PREMIUM) &&
                    (plan.storeProduct != null)
        }
    }

    /**
     * Gets the enhanced product for a Google Play account, if it's
     * available to the user.
     */
    private fun getEnhancedPlan(): AvailablePlan? {
        // Same lookup for the BASIC tier, with the same null cases.
        return availablePlans.value?.firstOrNull { plan ->
            (plan.subscriptionTier == SubscriptionTier.BASIC) &&
                    (plan.storeProduct != null)
        }
    }

    /** Shows only the upgrade to ultimate button, if that plan is available */
    private fun setUpViewsToUpgradeEnhancedSubscription() {
        val ultimate = getUltimatePlan()
        // The button shows only when a purchasable PREMIUM plan was found in the loaded plans.
        _upgradeToUltimateVisibility.postValue(ViewUtils.toVisibility(ultimate != null))

        // The user has the basic tier subscription via a store product, so only
        // upgrades to premium are possible
        _upgradeToEnhancedVisibility.postValue(View.GONE)
    }

    /** Shows the upgrade buttons for the plans that are available */
    private fun setUpViewsToUpgradeEssentialsSubscription() {
        // An ESSENTIALS user may move to either higher tier, so each button depends only on
        // whether its own plan was found.
        val ultimate = getUltimatePlan()
        _upgradeToUltimateVisibility.postValue(ViewUtils.toVisibility(ultimate != null))

        val enhanced = getEnhancedPlan()
        _upgradeToEnhancedVisibility.postValue(ViewUtils.toVisibility(enhanced != null))
    }

    /**
     * A user with no tier gets the same treatment as ESSENTIALS: each button shows only if its
     * plan is in the loaded list.
     */
    private fun setUpViewsToUpgradeFreeSubscription() {
        val ultimate = getUltimatePlan()
        _upgradeToUltimateVisibility.postValue(ViewUtils.toVisibility(ultimate != null))

        val enhanced = getEnhancedPlan()
        _upgradeToEnhancedVisibility.postValue(ViewUtils.toVisibility(enhanced != null))
    }

    /**
     * Shared by the first static setup and the setup run after plans load, so both paths post the
     * same OK layout.
     */
    private fun setUpViewsToUpgradeOtherSubscriptionTypes() {
        _descriptionText.postValue(R.string.plan_description_other)
        _primaryButtonText.postValue(R.string.ok)

        _primaryButtonVisibility.postValue(View.VISIBLE)

        _upgradeToUltimateVisibility.postValue(View.GONE)

        _upgradeToEnhancedVisibility.postValue(View.GONE)
    }

    /**
     * When a user clicks on a primary button in the subscription dialog. Depending
     * on the subscription type, this button might launch the Play Store or the
     * Stripe subscription page, or might simply dismiss the dialog.
     */
    fun onPrimaryButtonClick() {
        // The subscription type is reread at click time instead of being cached from setup, so the
        // action follows the current prefs.
        viewModelScope.launch {
            val subscription = prefs.getSubscriptionInfo()
            val subscriptionType = subscription?.subscriptionType ?: SubscriptionType.None

            // PLAY_STORE and STRIPE open their own management pages, while NONE and every other
            // type just close the dialog.
            when (subscriptionType) {
                SubscriptionType.PlayStore -> launchPlayStoreIntent()
                SubscriptionType.Stripe -> launchStripeIntent()
                else -> dismissDialog()
            }
        }
    }

    /** Launches an intent to the Google Play Store to manage a subscription */
    private fun launchPlayStoreIntent() {
        // The app's package name is passed so the store intent can target this app's subscription.
        val packageName = buildConfigProvider.packageName
        val intent = SettingsDeeplinkUtils.getSubscriptionIntent(packageName)
        _intentEvent.postLiveEvent(intent)
    }

    /**
     * Launches an Intent to send a user to manage their
     * Stripe subscription
     */
    private fun launchStripeIntent() {
        // This intent takes no arguments, unlike the Play Store one.
        val intent = SettingsDeeplinkUtils.getStripeSubscriptionIntent()
        _intentEvent.postLiveEvent(intent)
    }

    /** Closes the dialog */
    private fun dismissDialog() {
        // Observed by the view, which closes the dialog.
        _dismissEvent.postLiveUnitEvent()
    }

    /**
     * User clicked on the button to upgrade to the ultimate feature tier. Because this
     * happens asynchronously, we trigger an event here to signal that a purchase for the
     * ultimate plan has been requested.
     */
    fun onUpgradeToUltimateClick() {
        // If the plans changed or were never loaded, the plan lookup returns null and no event is
        // posted, so the click is silently ignored.
        getUltimatePlan()?.let { _beginPurchaseEvent.postLiveEvent(it) }
    }

    /**
     * User clicked on the button to upgrade to the enhanced feature tier. Because this
     * happens asynchronously, we trigger an event here to signal that a purchase for the
     * enhanced plan has been requested.
     */
    fun onUpgradeToEnhancedClick() {
        // Same silent no-op when no purchasable BASIC plan is loaded.
        getEnhancedPlan()?.let { _beginPurchaseEvent.postLiveEvent(it) }
    }

    /**
     * Starts the store purchase flow for [plan], if it has a store product.
     */
    fun onBeginPurchase(activity: Activity, plan: AvailablePlan) {
        // A plan without a storeProduct returns here before the loading state is posted, so no
        // spinner is left showing.
        val product = plan.storeProduct ?: return

        // Indicate we're loading
        postDisplayedLoadingState()

        // Record the pre-purchase tier ranking, then start the upgrade
        viewModelScope.launch {
            // The tier is captured before upgradeSubscription starts, so the ranking reflects the
            // state before this purchase.
            val tier = purchasingService.getCurrentSubscriptionTierFromEntitlements()
            prePurchaseTierRanking = tier?.ranking ?: SubscriptionTier.NONE.ranking

            // Runs only after the ranking is stored, because both steps are in the same coroutine.
            purchasingService.upgradeSubscription(activity, product)
        }
    }

    /**
     * Either signals a poll request for a subscription change,
     * or shows an error message to the user indicating something went
     * wrong w/ the purchase
     */
    fun onCompletePurchase(transaction: PurchaseTransaction) {
        // Allow the user to try again, regardless of what happened (blocked, failed, etc.)
        postHiddenLoadingState()

        // Allow another purchase
        purchasingService.performPurchase = false

        // Subscription and success leads to a poll. Subscription, failure and no cancel leads to
        // the failure event. A user cancel or a non-subscription transaction only hides the
        // loading state.
        if (transaction.isSubscription && transaction.success) {
            // Product was purchased; time to poll for the subscription change
            postLiveUnitEventPoll()
        } else if (transaction.isSubscription && !transaction.userCancelled) {
            // User didn't cancel the dialog, so something went wrong with the purchase.
            // Display a generic error to the user and let them start over.
            _purchaseFailureEvent.postLiveUnitEvent()
        }
    }

    /**
     * Keeps the poll request as a single call used by onCompletePurchase.
     */
    private fun postLiveUnitEventPoll() {
        _pollForUpgradeEvent.postLiveUnitEvent()
    }

    /**
     * Billing client indicated we have a current subscription on Google Play
     */
    fun onPurchaseBlockedByEntitlement() {
        // Hides the loading state posted in onBeginPurchase; no failure or poll event is sent for
        // this case.
        postHiddenLoadingState()
    }

    /**
     * Sets up the upgrade views once plans are available, unless only
     * management options are shown.
     */
    fun onPlansAvailable() {
        // Gated on manageOnly, so management-only dialogs keep their layout even when plans
        // arrive.
        if (!manageOnly) viewModelScope.launch { setUpViewsToUpgradeSubscription() }
    }

    /**
     * Restarts the app after a successful, non-cancelled upgrade poll.
     */
    fun onPollingUpgradeResult(result: PollingDialogResult) {
        // A cancelled poll or an unsuccessful poll leaves the app running; only a successful,
        // non-cancelled one triggers the restart deeplink from BaseViewModel.
        if (!result.cancelled && result.success) {
            // Restart the app so the new feature tier can be displayed
            deeplinkTo(NavDeeplinkType.RestartApp)
        }
    }
}
