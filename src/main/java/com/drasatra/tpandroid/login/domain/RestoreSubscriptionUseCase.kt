/*
 * Restores a user's subscription by first asking the backend whether one is already active and, if
 * not, restoring store purchases and asking the backend again. The backend check decides the
 * result, so a store restore alone never yields Restored. A failed backend call counts as no
 * subscription, but coroutine cancellation is rethrown.
 */
package com.drasatra.tpandroid.login.domain

import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.RestorePurchasesOutcome
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.login.domain.model.RestoreSubscriptionOutcome
import com.drasatra.tpandroid.login.service.LoginService

import java.util.concurrent.CancellationException

import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class RestoreSubscriptionUseCase @Inject constructor(
    private val purchasingService: PurchasingService,
    private val loginService: LoginService,
) {
    suspend fun restoreSubscription(): RestoreSubscriptionOutcome {
        // Checking first skips the store restore when the backend already reports a subscription.
        if (hasBackendConfirmedSubscription()) {
            return RestoreSubscriptionOutcome.Restored
        }
        return when (purchasingService.restorePurchases()) {
            is RestorePurchasesOutcome.Restored -> confirmWithBackend()

            // Both outcomes map to NotRestored without a second backend call.
            RestorePurchasesOutcome.NoActiveSubscription,
            RestorePurchasesOutcome.Failure -> RestoreSubscriptionOutcome.NotRestored
        }
    }

    private suspend fun confirmWithBackend(): RestoreSubscriptionOutcome {
        return if (hasBackendConfirmedSubscription()) {
            RestoreSubscriptionOutcome.Restored
        } else {
            RestoreSubscriptionOutcome.NotRestored
        }
    }

    private suspend fun hasBackendConfirmedSubscription(): Boolean {
        val subscriptionInfo = try {
            loginService.getSubscriptionInfo().await()
        } catch (e: Exception) {
            // Rethrown so that cancelling the coroutine is not treated as a missing subscription.
            if (e is CancellationException) throw e
            null
        }
        // Both the flag and a tier other than NONE are required, and a null result from a failed
        // call returns false.
        return subscriptionInfo != null &&
            subscriptionInfo.hasSubscription &&
            subscriptionInfo.highestTier != SubscriptionTier.NONE
    }
}
