/*
 * Holds plan purchasing logic over PurchasingService and the stored subscription info. It logs in
 * on creation and fetches subscriptions once per paid-plan view if none are cached. An upgrade
 * click either reports an existing or suspended subscription as a UI state or starts a store
 * purchase. The polling result then restarts the app or reports that no upgrade was found.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlanViewModel @Inject constructor(
    private val purchasingService: PurchasingService,
    private val prefs: SharedPrefs
) : BaseViewModel() {

    /**
     * Set by onPaidPlanViewCreated, and used to match the selected plan's id against the loaded
     * subscriptions.
     */
    private var args: AvailablePlanUiArguments? = null

    init {
        // Login starts as soon as the view model is constructed, before any screen calls it.
        purchasingService.login()
    }

    // Emits on every subscriptions update, whatever the list holds
    val foundSubscriptions: LiveData<Unit>
        get() = purchasingService.onSubscriptionsFound.map {
            it!!.isEmpty()
            Unit
        }
    val purchaseStateUpdated: LiveData<Boolean> = purchasingService.onPurchaseStateUpdated.map {
        it.success && !it.ignore
    }

    fun onPaidPlanViewCreated(args: AvailablePlanUiArguments) {
        this.args = args
        // Skips refetching when a subscriptions list has already been loaded.
        if (purchasingService.onSubscriptionsFound.value == null) {
            purchasingService.getSubscriptions()
        }
    }

    fun onUpgradeButtonClick(activity: Activity) {
        // Throws if subscriptions have not loaded or none has the selected plan's id.
        val storeProduct = requireNotNull(
            purchasingService.onSubscriptionsFound
                .value
                ?.firstOrNull { args?.id == it.id }
                ?.storeProduct
        )

        val subInfo = prefs.subscriptionInfo
        val hasActiveSubscription =
            subInfo != null &&
            (subInfo.hasSubscription || subInfo.numberOfSubscriptions > 0)

        val hasSuspendedSubscription = subInfo != null &&
            subInfo.numberOfSuspendedSubscriptions > 0

        // An active subscription wins over a suspended one. For example, hasSubscription false,
        // numberOfSubscriptions 0 and two suspended subscriptions give
        // SuspendedSubscriptionUiState. With no stored info, the purchase starts.
        if (hasActiveSubscription) {
            onUiStateUpdated.value = ActiveSubscriptionUiState
        } else if (hasSuspendedSubscription) {
            onUiStateUpdated.value = SuspendedSubscriptionUiState
        } else {
            purchasingService.purchaseSubscription(activity, storeProduct)
        }
    }

    fun onRestartRequested() {
        deeplinkTo(NavDeeplinkType.RestartApp)
    }

    fun onContactUsClicked() {
        deeplinkTo(NavDeeplinkType.ContactUs)
    }

    fun onSubscriptionResult(result: PollingUpgradeResult) {
        if (result.success) {
            restartApp()
        } else {
            // postValue can be called off the main thread, unlike the value assignments above.
            onUiStateUpdated.postValue(UpgradeNotFoundUiState)
        }
    }

    private fun restartApp() {
        deeplinkTo(NavDeeplinkType.RestartApp)
    }
}
