/*
 * Decides whether a Google Play subscriber should see an in-app price change notice, and passes
 * notice acknowledgements on to the repository. The check reads a feature flag first. It then
 * needs an active, non-canceled Play Store subscription from shared prefs, asks the repository for
 * the price change action, and compares that action's date window with today. Whether the user has
 * already acknowledged is judged from a locally stored acknowledged date. A disabled flag, a
 * repository failure, a missing scenario or a date outside the window all give NoActionRequired.
 */
package com.drasatra.tpandroid.core.purchases.domain

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.purchases.models.PriceChangeAction
import com.drasatra.tpandroid.core.purchases.models.PriceChangeEvent
import com.drasatra.tpandroid.core.purchases.models.PriceChangeEventDomainOutcome
import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import com.drasatra.tpandroid.core.purchases.repository.PurchasingRepository
import com.drasatra.tpandroid.core.purchases.repository.model.AcknowledgePriceChangeDataOutcome
import com.drasatra.tpandroid.core.purchases.repository.model.PriceChangeActionDataOutcome
import com.drasatra.tpandroid.core.purchases.util.PriceChangeNoticeEnabledProvider
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PriceChangeManager @Inject constructor(
    private val prefs: SharedPrefs,
    private val priceChangeNoticeEnabledProvider: PriceChangeNoticeEnabledProvider,
    private val currentTimeWrapper: CurrentTimeWrapper,
    private val purchasingRepository: PurchasingRepository,
) {

    /**
     * Acknowledges the price change notice through the repository.
     */
    suspend fun acknowledgePriceChange(noticeType: PriceChangeScenario) {
        // A Success is ignored and a Failure is only logged, so this method returns nothing the
        // caller can check and does not throw on a Failure outcome.
        val acknowledgeResult = purchasingRepository.acknowledgePriceChange(noticeType)
        when (acknowledgeResult) {
            is AcknowledgePriceChangeDataOutcome.Success -> {
                // no-op
            }
            is AcknowledgePriceChangeDataOutcome.Failure -> {
                Logger.i { "Failed to set acknowledgement date remotely. " +
                        "Set acknowledgement date locally." }
            }
        }
    }

    /**
     * Call API to determine if user should see a price change notice event. Defaults to no notice
     * needed unless the feature flag is enabled and the API says otherwise.
     */
    suspend fun shouldUserAcknowledgePriceChangeEvent(): PriceChangeEventDomainOutcome {
        // With the flag off, the method returns before reading prefs or calling the repository.
        if (!priceChangeNoticeEnabledProvider.getValue()) {
            return PriceChangeEventDomainOutcome.NoActionRequired
        }

        // The helper is inline, so the return inside this lambda leaves
        // shouldUserAcknowledgePriceChangeEvent directly. The helper's own result is discarded,
        // which means the final return below runs only when the subscription check fails.
        withActiveGooglePlaySubscription { subscriptionTier ->
            // Ask the repository whether a price change notice should be shown
            return when (val priceChangeActionResponse = purchasingRepository.getPriceChangeAction()) {
                is PriceChangeActionDataOutcome.Success -> {
                    onPriceChangeActionSuccess(priceChangeActionResponse, subscriptionTier)
                }
                is PriceChangeActionDataOutcome.Failure -> {
                    // The exception is logged and then treated as no notice, so a repository error
                    // never makes the user see the modal.
                    Logger.i(throwable = priceChangeActionResponse.exception) {
                        "Something went wrong getting price change action. Assuming no action required."
                    }
                    PriceChangeEventDomainOutcome.NoActionRequired
                }
            }
        }

        // The current active subscription is not on the Google Play(Android) billing platform,
        // so no action required.
        return PriceChangeEventDomainOutcome.NoActionRequired
    }

    /**
     * Runs body only for a Play Store subscription that is not canceled and has a tier other than
     * NONE. Any other case yields NoActionRequired without calling body.
     */
    private suspend inline fun withActiveGooglePlaySubscription(
        body: suspend (subscriptionTier: SubscriptionTier) -> PriceChangeEventDomainOutcome,
    ): PriceChangeEventDomainOutcome {
        val subscriptionInfo = prefs.getSubscriptionInfo()
        // Missing subscription info maps to NONE, so the check below fails when nothing is stored.
        val subscriptionTier = subscriptionInfo?.highestTier ?: SubscriptionTier.NONE
        return if (subscriptionInfo?.subscriptionType == SubscriptionType.PlayStore &&
            !subscriptionInfo.isActivePlanCanceled &&
            subscriptionTier != SubscriptionTier.NONE) {
            // The current active subscription is on the Google Play(Android) billing platform
            body(subscriptionTier)
        } else {
            PriceChangeEventDomainOutcome.NoActionRequired
        }
    }

    /**
     * Determine whether to show the user the price change modal or not.
     *
     * Today's date needs to be in the notification window and the user has not acknowledged the
     * modal.
     */
    private suspend fun onPriceChangeActionSuccess(
        response: PriceChangeActionDataOutcome.Success,
        subscriptionTier: SubscriptionTier,
    ): PriceChangeEventDomainOutcome {
        val today = currentTimeWrapper.localDateNow()
        val inAppNoticeStartDate = response.inAppNoticeStartDate
        val priceChangeEffectiveDate = response.priceChangeEffectiveDate
        val notificationPeriodEndDate = response.notificationPeriodEndDate
        val priceChangeAction = response.priceChangeAction
        val scenario = response.scenario

        // The branches are tested in order. NONE and a null scenario end the check before any date
        // is compared. Because isBefore is strict, both window bounds are inclusive: with a start
        // on day 10 and an end on day 20, days 9 and 21 give no notice, while days 10 through 20
        // go on to the acknowledgement checks.
        return when {
            priceChangeAction == PriceChangeAction.NONE -> PriceChangeEventDomainOutcome.NoActionRequired
            scenario == null -> PriceChangeEventDomainOutcome.NoActionRequired
            today.isBefore(inAppNoticeStartDate) -> PriceChangeEventDomainOutcome.NoActionRequired
            notificationPeriodEndDate.isBefore(today) -> PriceChangeEventDomainOutcome.NoActionRequired
            // A daily notice counts as acknowledged only if the stored date is today or later, so
            // it shows again the next day.
            priceChangeAction == PriceChangeAction.SHOW_DAILY && hasUserAcknowledgedPriceChangeToday() -> PriceChangeEventDomainOutcome.NoActionRequired
            // For other actions, an acknowledgement counts only if it was made on or after the
            // notice start date, so an acknowledgement from an earlier window does not suppress
            // this one.
            priceChangeAction != PriceChangeAction.SHOW_DAILY && hasUserAcknowledgedPriceChange(inAppNoticeStartDate) -> PriceChangeEventDomainOutcome.NoActionRequired
            else -> {
                // scenario is smart-cast to non-null here because of the null check above, and the
                // tier comes from the subscription helper.
                PriceChangeEventDomainOutcome.AcknowledgeEvent(
                    PriceChangeEvent(
                        priceChangeDate = priceChangeEffectiveDate,
                        priceChangeScenario = scenario,
                        subscriptionTier = subscriptionTier,
                    )
                )
            }
        }
    }

    private suspend fun hasUserAcknowledgedPriceChangeToday(): Boolean {
        val acknowledgedDate = prefs.getPriceChangeAcknowledgedDate()
        // With the acknowledgement stored on day 15, this returns true on day 15 and false on day
        // 16.
        return !currentTimeWrapper.localDateNow().isAfter(acknowledgedDate)
    }

    private suspend fun hasUserAcknowledgedPriceChange(activationDate: LocalDate): Boolean {
        val acknowledgedDate = prefs.getPriceChangeAcknowledgedDate()
        // With activation on day 10, an acknowledgement on day 9 returns false and one on day 10
        // returns true.
        return !acknowledgedDate.isBefore(activationDate)
    }
}
