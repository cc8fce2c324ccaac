/*
 * Drives the paywall carousel screen. It collects the plans published by the purchasing service
 * and turns each one into a card state, with the highest-ranked tier first. It also exposes
 * one-shot LiveEvents for plan selection, the pricing page and suspended-subscription errors, and
 * it relays purchase outcomes from the purchasing service. Free-trial eligibility is looked up
 * once at construction and awaited by every button and footer builder, so all cards agree on it. A
 * purchase runs through three steps: onUpgradeClick emits planSelectedEvent, the view calls
 * onPlanPurchased with its activity, and the result comes back through onTransactionUpdated, which
 * hides the loading state.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainImmediateDispatcher
import com.revenuecat.purchases.models.StoreProduct
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier.BASIC
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier.ESSENTIALS
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier.NONE
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier.PREMIUM
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.domain.RestoreSubscriptionUseCase
import com.drasatra.tpandroid.login.domain.model.RestoreSubscriptionOutcome
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.ui.paywallcarousel.PaywallCarouselItemUiState.ButtonState
import com.drasatra.tpandroid.login.ui.paywallcarousel.PaywallCarouselItemUiState.DescriptionState
import com.drasatra.tpandroid.login.ui.paywallcarousel.PaywallCarouselItemUiState.PriceState
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingDialogResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.feature.global.ftr.FtrFeatureFlagProvider
import com.drasatra.tpandroid.utilities.feature.global.ftr.FtrPhase
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.uistate.LabelInToolbarUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * loginService is not kept as a property because it is used only at construction, to start the
 * free-trial eligibility check.
 */
@HiltViewModel
class PaywallCarouselViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val ftrPhaseProvider: FtrFeatureFlagProvider,
    private val purchasingService: PurchasingService,
    private val restoreSubscriptionUseCase: RestoreSubscriptionUseCase,
    private val prefs: SharedPrefs,
    loginService: LoginService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @MainImmediateDispatcher mainImmediateDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher, mainImmediateDispatcher = mainImmediateDispatcher) {

    /**
     * Event for opening the pricing page when learn more is clicked.
     */
    private val _pricingEvent = MutableLiveData<LiveEvent<Intent>>()
    val pricingEvent: LiveData<LiveEvent<Intent>> get() = _pricingEvent

    /**
     * Posted by onPlanPurchased when stored subscription info reports at least one suspended
     * subscription. In that case no purchase is started and the event carries no payload.
     */
    private val _suspendedSubscriptionErrorEvent = MutableLiveData<LiveEvent<Unit>>()
    val suspendedSubscriptionErrorEvent: LiveData<LiveEvent<Unit>> get() = _suspendedSubscriptionErrorEvent

    // Emits the selected product so that it can be purchased
    private val _planSelectedEvent = MutableLiveData<LiveEvent<StoreProduct>>()
    /**
     * Consumers read the StoreProduct from this event and call onPlanPurchased with their
     * activity, because the purchase needs an Activity.
     */
    val planSelectedEvent: LiveData<LiveEvent<StoreProduct>> get() = _planSelectedEvent

    /**
     * Replaced as a whole list on every emission of onSubscriptionsFound. It is never updated item
     * by item.
     */
    private val _planCards = MutableLiveData<List<PaywallCarouselItemUiState>>()
    val planCards: LiveData<List<PaywallCarouselItemUiState>> get() = _planCards

    /**
     * Started eagerly in viewModelScope. Because the Deferred keeps its result, every later await
     * returns the same answer without asking loginService again.
     */
    private val isFreeTrialEligible = viewModelScope.async { loginService.isFreeTrialEligible() }

    /**
     * Keyed by tier. associateBy keeps the last plan when two plans share a tier. It is assigned
     * only when plans arrive, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var availablePlans: Map<SubscriptionTier, AvailablePlan>

    init {
        // Login runs in its own coroutine, so the observation below starts at once without waiting
        // for it.
        viewModelScope.launch {
            purchasingService.login(true)
        }
        startObservingSubscriptions()
    }

    private fun startObservingSubscriptions() {
        viewModelScope.launch {
            // Every emission rebuilds both availablePlans and the card list. Building the cards
            // suspends on the eligibility check, so the first list appears only after that check
            // completes.
            purchasingService.onSubscriptionsFound.asFlow().collect { plans ->
                availablePlans = plans!!.associateBy { it.subscriptionTier }
                _planCards.value = plans.toPaywallCarouselItemUiStates()
            }
        }
    }

    // region Plan Cards Creation
    private suspend fun List<AvailablePlan>.toPaywallCarouselItemUiStates(): List<PaywallCarouselItemUiState> {
        // The tier is fetched once per rebuild, so every card is compared against the same current
        // tier.
        val tier = purchasingService.getCurrentSubscriptionTierFromEntitlements()
        // Sorts by descending ranking, then drops plans that have no store product. The one
        // exception is when the FTR phase is DISABLED: those plans are then kept, and
        // getButtonState gives them a Learn More button.
        return sortedByDescending { it.subscriptionTier.ranking }
            .filter { it.storeProduct != null || ftrPhaseProvider.getValue() == FtrPhase.DISABLED }
            .map { it.toPaywallCarouselItemUiState(tier) }
    }

    /**
     * Each card awaits eligibility inside both getButtonState and getFooterText. Once the Deferred
     * has completed, these calls return immediately.
     */
    private suspend fun AvailablePlan.toPaywallCarouselItemUiState(currentTier: SubscriptionTier?): PaywallCarouselItemUiState {
        return PaywallCarouselItemUiState(
            planName = mapSubscriptionTierToTitle(subscriptionTier),
            priceState = getPlanPriceState(),
            descriptionState = getPlanDescriptionState(),
            featureList = getPlanFeatures(),
            buttonState = getButtonState(currentTier),
            footerText = getFooterText()
        )
    }

    private fun mapSubscriptionTierToTitle(subscriptionTier: SubscriptionTier): String =
        resourcesProvider.getString(
            when (subscriptionTier) {
                SubscriptionTier.NONE -> R.string.free
                SubscriptionTier.BASIC -> R.string.enhanced_plan
                SubscriptionTier.PREMIUM -> R.string.ultimate_plan
                SubscriptionTier.ESSENTIALS -> R.string.essentials_plan
            }
        )

    /**
     * The free tier has no price text. Every other tier formats formattedPrice and currencyCode
     * into the per-month template.
     */
    private fun AvailablePlan.getPlanPriceState() =
        when (subscriptionTier) {
            SubscriptionTier.NONE -> PriceState.Free
            else -> PriceState.Paid(
                price = resourcesProvider.getString(
                    R.string.unit_price_per_month_template,
                    formattedPrice,
                    currencyCode
                )
            )
        }

    /**
     * Only the free tier has no summary, which maps to DescriptionState.Gone.
     */
    private fun AvailablePlan.getPlanDescriptionState() =
        when (subscriptionTier) {
            SubscriptionTier.NONE -> null
            SubscriptionTier.BASIC -> R.string.enhanced_tier_carousel_summary
            SubscriptionTier.PREMIUM -> R.string.ultimate_tier_carousel_summary
            SubscriptionTier.ESSENTIALS -> R.string.essentials_tier_carousel_summary
        }?.let { resourcesProvider.getString(it) }
            ?.let { DescriptionState.Visible(it) }
            ?: DescriptionState.Gone

    private fun AvailablePlan.getPlanFeatures() =
        resourcesProvider.getStringArray(
            when (subscriptionTier) {
                SubscriptionTier.NONE -> R.array.free_tier_carousel_features
                SubscriptionTier.BASIC -> R.array.enhanced_tier_carousel_feature_list
                SubscriptionTier.PREMIUM -> R.array.ultimate_tier_carousel_feature_list
                SubscriptionTier.ESSENTIALS -> R.array.essentials_tier_carousel_feature_list
            }
        ).toList()

    /**
     * The branches take precedence from top to bottom. For example, an eligible user already on
     * BASIC sees CurrentPlan on the BASIC card, because the current-plan check wins before the
     * trial check.
     */
    private suspend fun AvailablePlan.getButtonState(currentTier: SubscriptionTier?): ButtonState {
        val isCurrentPlan = currentTier == subscriptionTier
        val product = storeProduct
        val isFtrUser = isFreeTrialEligible.await()

        return when {
            // For the current plan, it's always "Current Plan"
            isCurrentPlan -> ButtonState.CurrentPlan
            // If no product was retrieved for this plan, then always show learn more.
            product == null -> ButtonState.LearnMore(resourcesProvider.getString(R.string.learn_more_label))
            isFtrUser -> getFreeTrialButtonState(product)
            else -> getUpgradeButtonState(product)

        }
    }

    /**
     * Only BASIC and PREMIUM offer the trial label. NONE and ESSENTIALS fall through to
     * getUpgradeButtonState, so an eligible user's ESSENTIALS card shows the upgrade-to-plan text.
     */
    private fun AvailablePlan.getFreeTrialButtonState(product: StoreProduct) =
        when (subscriptionTier) {
            NONE, ESSENTIALS -> null
            BASIC, PREMIUM -> R.string.start_free_trial_label
        }?.let { resourcesProvider.getString(it) }
            ?.let { ButtonState.Upgrade(it, product) }
            ?: getUpgradeButtonState(product)

    /**
     * NONE has no upgrade target, so it becomes Learn More. Any other tier gets its localized
     * title inserted into the upgrade template.
     */
    private fun AvailablePlan.getUpgradeButtonState(product: StoreProduct) =
        subscriptionTier
            .takeIf { it != SubscriptionTier.NONE }
            ?.let { mapSubscriptionTierToTitle(it) }
            ?.let { tier -> resourcesProvider.getString(R.string.upgrade_to_plan_template, tier) }
            ?.let { text -> ButtonState.Upgrade(text, product) }
            ?: ButtonState.LearnMore(resourcesProvider.getString(R.string.learn_more_label))

    /**
     * Null parts are dropped and the rest are joined with single spaces. With FTR phase V1 or
     * later, the NONE card gets all four parts null, so its footer is an empty string. An eligible
     * BASIC card in an earlier phase gets all four parts.
     */
    private suspend fun AvailablePlan.getFooterText(): String {
        val part1 = getFooterTextPart1()
        val part2 = getFooterTextPart2()
        val part3 = getFooterTextPart3()
        val part4 = getFooterTextPart4()

        return listOfNotNull(
            part1, part2, part3, part4
        ).joinToString(" ")
    }

    /**
     * The template receives the plan title and formattedPrice. ESSENTIALS always uses the
     * without-trial wording, whatever the eligibility.
     */
    private suspend fun AvailablePlan.getFooterTextPart1(): String? =
        when (subscriptionTier) {
            NONE -> null
            BASIC, PREMIUM -> {
                when {
                    isFreeTrialEligible.await() ->
                        R.string.carousel_card_footer_part_1_with_trial
                    else ->
                        R.string.carousel_card_footer_part_1_without_trial
                }
            }
            ESSENTIALS -> R.string.carousel_card_footer_part_1_without_trial
        }?.let {
            resourcesProvider.getString(
                it, mapSubscriptionTierToTitle(subscriptionTier), formattedPrice
            )
        }

    /**
     * Present only for BASIC or PREMIUM when the user is eligible for a free trial.
     */
    private suspend fun AvailablePlan.getFooterTextPart2(): String? =
        when (subscriptionTier) {
            NONE, ESSENTIALS -> null
            BASIC, PREMIUM ->
                resourcesProvider.getString(R.string.carousel_card_footer_part_2)
                    .takeIf { isFreeTrialEligible.await() }
        }

    /**
     * Added for every paid tier, and never for the free tier.
     */
    private fun AvailablePlan.getFooterTextPart3(): String? =
        when (subscriptionTier) {
            NONE -> null
            BASIC, PREMIUM, ESSENTIALS ->
                resourcesProvider.getString(R.string.carousel_card_footer_part_3)
        }

    /**
     * This part depends only on the FTR phase, not on the tier, so even the free card gets it
     * before V1. The comparison relies on FtrPhase's ordering.
     */
    private suspend fun getFooterTextPart4(): String? =
        when {
            ftrPhaseProvider.getValue() < FtrPhase.V1 ->
                resourcesProvider.getString(R.string.carousel_card_footer_part_4)
            else -> null
        }
    // endregion

    val onPurchaseBlockedByEntitlement = purchasingService.onPurchaseBlockedByEntitlement.map {
        // The source event's handled flag is read without consuming it. A new event is returned
        // that is already handled whenever the source was, so observers that attach again do not
        // react twice. The loading state is hidden only for fresh events.
        val wasAlreadyHandled = it.isHandled()
        if (!wasAlreadyHandled) {
            postHiddenLoadingState()
        }
        LiveEvent(Unit).also { event ->
            if (wasAlreadyHandled) {
                event.handle()
            }
        }
    }

    /**
     * Same pattern as onPurchaseBlockedByEntitlement, applied to duplicate-subscription blocks.
     */
    val onPurchaseBlockedByDuplicateSubscription = purchasingService.onPurchaseBlockedByDuplicateSubscription.map {
        val wasAlreadyHandled = it.isHandled()
        if (!wasAlreadyHandled) {
            postHiddenLoadingState()
        }
        LiveEvent(Unit).also { event ->
            if (wasAlreadyHandled) {
                event.handle()
            }
        }
    }

    /**
     * Only subscription transactions are acted on. The returned event stays unhandled only for a
     * fresh successful subscription (the service delivers each transaction once, and one it marks
     * ignored counts as handled). All other cases return an already-handled event.
     */
    val onTransactionUpdated = purchasingService.onPurchaseStateUpdated.map { purchaseTransaction ->
        val wasAlreadyHandled = purchaseTransaction.ignore
        val isSubscription = purchaseTransaction.isSubscription
        val isSuccess = purchaseTransaction.success
        val shouldNotify = !wasAlreadyHandled && isSubscription && isSuccess

        // For any fresh subscription result: hide the loading state and clear performPurchase. An
        // error is shown only for failures the user did not cancel; for example, a cancelled
        // purchase hides the loading state and shows nothing else.
        if (!wasAlreadyHandled && purchaseTransaction.isSubscription) {
            postHiddenLoadingState()
            purchasingService.performPurchase = false

            if (!purchaseTransaction.success && !purchaseTransaction.userCancelled) {
                postUiErrorState(resourcesProvider.getString(R.string.error_restoration_title))
            }
        }

        LiveEvent(Unit).also { event ->
            if (!shouldNotify) {
                event.handle()
            }
        }
    }

    /**
     * Set by onPlanPurchased just before a purchase or upgrade starts. It stays at NONE's ranking
     * when no purchase has begun or no tier was found.
     */
    var prePurchaseTierRanking = SubscriptionTier.NONE.ranking
        private set

    fun onViewCreated() {
        updateToolBarTitle()
    }

    private fun updateToolBarTitle() {
        val title = resourcesProvider.getString(R.string.manage_plan_title)
        val spannableTitle = SpannableString.valueOf(title)
        val uiState = LabelInToolbarUiState(spannableTitle)
        // postValue is used, so this may be called off the main thread.
        onUiStateUpdated.postValue(uiState)
    }

    /**
     * The two restore outcomes map directly to the success dialog state or the error dialog state.
     */
    fun onRestoreSubscriptionClicked() {
        launchWithLoading {
            onUiStateUpdated.postValue(
                when (restoreSubscriptionUseCase.restoreSubscription()) {
                    RestoreSubscriptionOutcome.Restored -> RestorationDialogUiState
                    RestoreSubscriptionOutcome.NotRestored -> RestorationErrorDialogUiState
                }
            )
        }
    }

    fun onSettingsClicked() {
        viewModelScope.launch {
            when {
                // Phase V1_5 or later goes to restricted settings. Any earlier phase goes to match
                // status.
                ftrPhaseProvider.getValue() >= FtrPhase.V1_5 ->
                    postNavDirections(
                        PaywallCarouselFragmentDirections
                            .goToRestrictedSettings()
                    )
                else -> postNavDirections(
                    PaywallCarouselFragmentDirections
                        .goToMatchStatus()
                )

            }
        }
    }

    fun onSuccessfulRestorationClicked() {
        deeplinkTo(NavDeeplinkType.RestartApp)
    }

    fun onContactUsClicked() {
        deeplinkTo(NavDeeplinkType.ContactUs)
    }

    fun onPollingUpgradeResult(result: PollingDialogResult) {
        // Cancellation is checked first, so a result flagged both cancelled and successful does
        // nothing.
        if (result.cancelled) return

        when {
            // A successful upgrade restarts the app through a deeplink.
            result.success -> deeplinkTo(NavDeeplinkType.RestartApp)
            else -> postUiErrorState(resourcesProvider.getString(R.string.error_restoration_title))
        }
    }

    fun onUpgradeClick(product: StoreProduct) {
        onPlanSelected(product)
    }

    /**
     * A null product is ignored, so no event is posted.
     */
    fun onPlanSelected(plan: StoreProduct?) {
        if (plan != null) {
            _planSelectedEvent.postLiveEvent(plan)
        }
    }

    fun onPlanPurchased(activity: Activity, product: StoreProduct) {
        // The loading state is shown synchronously, before the coroutine starts. It is hidden
        // later by the suspended check below, by onTransactionUpdated, or by one of the
        // blocked-purchase events.
        postDisplayedLoadingState()

        viewModelScope.launch {
            val subcriptionInfo = prefs.getSubscriptionInfo()
            // Missing subscription info counts as zero suspended subscriptions.
            val suspendedSubs = subcriptionInfo?.numberOfSuspendedSubscriptions ?: 0

            if (suspendedSubs > 0) {
                postHiddenLoadingState()
                _suspendedSubscriptionErrorEvent.postLiveUnitEvent()

                return@launch
            }

            val currentTier = purchasingService.getCurrentSubscriptionTierFromEntitlements()
            // Recorded before the purchase call, so it reflects the tier held before this attempt.
            prePurchaseTierRanking = currentTier?.ranking ?: SubscriptionTier.NONE.ranking

            // An existing paid tier takes the upgrade path. A null tier or NONE takes the
            // fresh-purchase path.
            when {
                currentTier != null && currentTier != SubscriptionTier.NONE ->
                    purchasingService.upgradeSubscription(activity, product)
                else ->
                    purchasingService.purchaseSubscription(activity, product)
            }
        }
    }
    fun onLearnMoreClick() {
        goToPricingPage()
    }

    /**
     * The VIEW intent is posted as an event for the view to launch. This view model does not start
     * it itself.
     */
    private fun goToPricingPage() {
        val uri = Uri.parse(PRICING_URL)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        _pricingEvent.postLiveEvent(intent)
    }

    companion object {
        /**
         * Fixed page opened by goToPricingPage.
         */
        private const val PRICING_URL = "https://www.vendor.example/pricing"
    }
}
