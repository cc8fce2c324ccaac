/*
 * Turns the subscriptions found by the purchasing service into an ordered list of plan-screen
 * factories, each paired with its arguments, which the fragment builds tabs from. Fetching starts
 * in init, and results arrive through the mapped LiveData whenever the service publishes them.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import androidx.lifecycle.map

import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.utilities.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AvailablePlansViewModel @Inject constructor(
    purchasingService: PurchasingService,
) : BaseViewModel() {

    companion object {
        private const val SUBSCRIPTION_NAME_PREMIUM = "Premium"
        private const val SUBSCRIPTION_NAME_STANDARD = "Standard"
    }

    /**
     * The mapping runs again for each value the service emits while the LiveData is observed.
     */
    val onAvailablePlansUpdated = purchasingService.onSubscriptionsFound.map {
        getFragmentsForAvailablePlans(it)
    }

    init {
        purchasingService.getSubscriptions()
    }

    private fun getFragmentsForAvailablePlans(
        availablePlans: List<AvailablePlan>,
    ): List<Pair<BasePlanFragment.Factory, AvailablePlanUiArguments>> {
        val uiFragments = mutableListOf<Pair<BasePlanFragment.Factory, AvailablePlanUiArguments>>()
        // Plans are matched by a case-sensitive substring of the title, with Premium checked
        // first. For example, "Premium Monthly" maps to Premium, "premium" matches neither name,
        // and a plan with no match is dropped.
        availablePlans.forEach { plan ->
            val fragmentFactory = when {
                plan.title.contains(SUBSCRIPTION_NAME_PREMIUM) -> {
                    BasePlanFragment.Factory(PremiumPlanFragment::newInstance)
                }
                plan.title.contains(SUBSCRIPTION_NAME_STANDARD) -> {
                    BasePlanFragment.Factory(StandardPlanFragment::newInstance)
                }
                else -> null
            }

            if (fragmentFactory != null) {
                uiFragments.add(fragmentFactory to AvailablePlanUiArguments.map(plan))
            }
        }

        // The free plan is always offered, last.
        uiFragments.add(BasePlanFragment.Factory { FreePlanFragment() } to AvailablePlanUiArguments.empty())

        // Even for an empty input, the result holds at least one entry, the free plan.
        return uiFragments
    }

}
