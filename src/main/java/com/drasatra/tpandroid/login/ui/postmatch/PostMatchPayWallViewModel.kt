/*
 * Runs a post-match paywall screen. On view creation it starts collecting subscription plans into
 * a map keyed by tier, and it sets visibility from a login eligibility check. It also requests a
 * purchasing login and records that the screen was viewed. Plan clicks change the selected-plan
 * state, and the start-trial click turns that state into a store product and emits it. The view
 * returns that product with an Activity through onPurchaseEventClickWithActivity, while other
 * clicks emit one-shot navigation events.
 */
package com.drasatra.tpandroid.login.ui.postmatch

import android.app.Activity
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainImmediateDispatcher
import com.revenuecat.purchases.models.StoreProduct
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PostMatchPayWallViewModel @Inject constructor(
    private val loginService: LoginService,
    private val purchasingService: PurchasingService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @MainImmediateDispatcher mainImmediateDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher, mainImmediateDispatcher) {

    /**
     * Stays null until the first subscription list arrives. If two plans share a tier, associateBy
     * keeps the later one in the list.
     */
    private var availablePlans: Map<SubscriptionTier, AvailablePlan>? = null

    /**
     * Starts hidden, so nothing shows before the eligibility check in updatePostMatchState
     * completes.
     */
    private val _postMatchUiState: MutableStateFlow<PostMatchUiState> = MutableStateFlow(PostMatchUiState.Hidden)
    /**
     * Enhanced is preselected, which determineTierForSelectedPlan maps to the BASIC tier.
     */
    private val _postMatchPlanSelectedState: MutableStateFlow<PostMatchPlanSelectedState> =
        MutableStateFlow(PostMatchPlanSelectedState.EnhancedSelected)
    private val _payWallIntents: MutableSharedFlow<PostMatchDestinationType> = MutableEventFlow()
    /**
     * Purchases leave as events because purchaseSubscription needs an Activity, which the view
     * supplies.
     */
    private val _purchasePlanEvents: MutableSharedFlow<StoreProduct> = MutableEventFlow()

    val postMatchUiState: StateFlow<PostMatchUiState> = _postMatchUiState

    val postMatchPlanSelectedState: StateFlow<PostMatchPlanSelectedState> = _postMatchPlanSelectedState

    val payWallIntents: SharedFlow<PostMatchDestinationType> = _payWallIntents
    val purchasePlanEvents: SharedFlow<StoreProduct> = _purchasePlanEvents

    /**
     * Each call launches another subscription collector and repeats the eligibility check,
     * purchasing login and view-status update.
     */
    fun onViewCreated() {
        startObservingSubscriptions()
        updatePostMatchState()
        purchasingService.login(true)
        setPostMatchViewed()
    }

    private fun startObservingSubscriptions() {
        // Collection lasts as long as viewModelScope, and each list replaces the whole map.
        viewModelScope.launch(ioDispatcher) {
            purchasingService.onSubscriptionsFound
                .asFlow()
                .collect { plans ->
                    withContext(mainDispatcher) {
                        // For example, plans [A with PREMIUM, B with BASIC] become {PREMIUM to A,
                        // BASIC to B}, and choosing Essentials then yields null.
                        availablePlans = plans!!.associateBy { it.subscriptionTier }
                    }
                }
        }
    }

    private fun updatePostMatchState() {
        viewModelScope.launch(ioDispatcher) {
            // Eligibility is queried on the IO dispatcher, and the StateFlow value is set directly
            // from there.
            val eligible = loginService.isEligibleForPostMatchPayWallScreen()
            _postMatchUiState.value =
                if (eligible) {
                    PostMatchUiState.Visible
                } else {
                    PostMatchUiState.Hidden
                }
        }
    }

    fun onPurchaseEventClickWithActivity(activity: Activity, product: StoreProduct) {
        purchasingService.purchaseSubscription(activity, product)
    }

    fun onStartTrialClicked() {
        // The result is null both before any plans arrive and when the selected tier is missing
        // from the map; in either case the click is only logged.
        val planToPurchase: StoreProduct? = determineTierForSelectedPlan()
        if (planToPurchase == null) {
            Logger.w { "No subscription plan selected!" }
            return
        }
        viewModelScope.launch(mainImmediateDispatcher) {
            _purchasePlanEvents.emit(planToPurchase)
        }
    }

    /**
     * Display names differ from tier names: Ultimate maps to PREMIUM, Enhanced to BASIC and
     * Essentials to ESSENTIALS.
     */
    private fun determineTierForSelectedPlan(): StoreProduct? =
        when (_postMatchPlanSelectedState.value) {
            PostMatchPlanSelectedState.UltimateSelected -> {
                availablePlans?.get(SubscriptionTier.PREMIUM)?.storeProduct
            }

            PostMatchPlanSelectedState.EnhancedSelected -> {
                availablePlans?.get(SubscriptionTier.BASIC)?.storeProduct
            }

            PostMatchPlanSelectedState.EssentialsSelected -> {
                availablePlans?.get(SubscriptionTier.ESSENTIALS)?.storeProduct
            }
        }

    fun onFreePlanClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            _payWallIntents.emit(PostMatchDestinationType.NavigateToMain)
        }
    }

    fun onPricingPlanClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            _payWallIntents.emit(PostMatchDestinationType.NavigateToPayments)
        }
    }

    fun onLearnMoreClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            _payWallIntents.emit(PostMatchDestinationType.NavigateToHelpCenter)
        }
    }

    /**
     * Emitting into a MutableStateFlow sets its value, so clicking the plan that is already
     * selected sends collectors nothing new.
     */
    fun onUltimatePlanClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            _postMatchPlanSelectedState.emit(PostMatchPlanSelectedState.UltimateSelected)
        }
    }

    fun onEnhancedPlanClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            _postMatchPlanSelectedState.emit(PostMatchPlanSelectedState.EnhancedSelected)
        }
    }

    fun onEssentialsPlanClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            _postMatchPlanSelectedState.emit(PostMatchPlanSelectedState.EssentialsSelected)
        }
    }

    private fun setPostMatchViewed() {
        launchWithLoading {
            loginService.updatePostMatchViewStatus()
        }
    }
}
