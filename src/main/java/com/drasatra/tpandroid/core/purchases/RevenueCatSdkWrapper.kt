/*
 * Wraps the RevenueCat Purchases singleton so callers get suspend functions with simple outcomes
 * instead of raw SDK exceptions. Every call after configure reads Purchases.sharedInstance, so
 * configure has to run first. Failures surface in one of four ways: error callbacks (logIn,
 * getOfferings), a null return, a result type (getActiveSubscription), or an uncaught exception
 * (purchase). Coroutine cancellation is always rethrown, so cancelling the caller still stops the
 * work.
 */
package com.drasatra.tpandroid.core.purchases

import android.content.Context
import android.net.Uri
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.PurchaseResult
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitGetProducts
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.awaitSyncPurchases
import com.revenuecat.purchases.models.StoreProduct
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.utilities.exceptions.requireException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

// A really thin wrapper that keeps call signature pretty similar to current RevenueCat SDK
// It's mostly to deal with the await functions and exceptions
@Singleton
class RevenueCatSdkWrapper @Inject constructor() {

	fun setLogLevel(logLevel: LogLevel) {
		Purchases.logLevel = logLevel
	}
	/**
	 * The app user id is set at configure time, and logIn can switch it later.
	 */
	suspend fun configure(context: Context, apiKey: String, appUserId: String) {
		Purchases.configure(PurchasesConfiguration.Builder(context, apiKey).appUserID(appUserId).build())
	}

	/**
	 * Only PurchasesException is routed to onError, and any other exception reaches the caller.
	 * onReceived defaults to a no-op, so callers who only care about failure can leave it out.
	 */
	suspend fun logIn(
		newAppUserID: String,
		onError: suspend (PurchasesError) -> Unit,
		onReceived: suspend (CustomerInfo, created: Boolean) -> Unit = { _, _ -> }
	) {
		try {
			val result = Purchases.sharedInstance.awaitLogIn(newAppUserID)
			onReceived(result.customerInfo, result.created)
		}
		catch (exception: PurchasesException) {
			onError(exception.error)
		}
	}

	suspend fun getOfferings(
		onError: suspend (PurchasesError) -> Unit,
		onSuccess: suspend (Offerings) -> Unit
	) {
		try {
			val offerings = Purchases.sharedInstance.awaitOfferings()
			onSuccess(offerings)
		}
		catch (exception: PurchasesException) {
			onError(exception.error)
		}
	}

	/**
	 * Nothing is caught here, so purchase errors and cancellations propagate to the caller.
	 */
	suspend fun purchase(purchaseParams: PurchaseParams): PurchaseResult {
		return Purchases.sharedInstance.awaitPurchase(purchaseParams)
	}

	/**
	 * Returning null rather than an empty list lets callers tell a failed lookup apart from one
	 * that found no products.
	 */
	suspend fun getProducts(productIds: List<String>): List<StoreProduct>? {
		return try {
			Purchases.sharedInstance.awaitGetProducts(productIds)
		} catch (e: Exception) {
			// The coroutine CancellationException is this Java type, so rethrowing it keeps
			// structured cancellation working, and catching it would swallow it.
			if (e is CancellationException) throw e
			null
		}
	}

	suspend fun syncPurchases(): CustomerInfo? {
		return try {
			Purchases.sharedInstance.awaitSyncPurchases()
		} catch (e: Exception) {
			if (e is CancellationException) throw e
			null
		}
	}

	suspend fun restorePurchases(): CustomerInfo? {
		return try {
			Purchases.sharedInstance.awaitRestore()

		}
		catch (e: Exception) {
			if (e is CancellationException) throw e
			null
		}
	}

	suspend fun getCustomerInfo(): CustomerInfo? {
		return try {
			// This policy may return cached info that is not stale, while getFreshCustomerInfo
			// always asks for current data.
			Purchases.sharedInstance.awaitCustomerInfo(CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT)
		}
		catch (e: Exception) {
			if (e is CancellationException)  {throw e}
			null
		}
	}

	suspend fun getFreshCustomerInfo(): CustomerInfo? {
		return try {
			Purchases.sharedInstance.awaitCustomerInfo(CacheFetchPolicy.FETCH_CURRENT)
		}
		catch (e: Exception) {
			if (e is CancellationException)  {throw e}
			null
		}
	}

	/**
	 * Any non-cancellation failure while fetching customer info becomes FailedSubscriptionResult
	 * rather than an exception.
	 */
	suspend fun getActiveSubscription(): ActiveSubscriptionResult {
		val customerInfo = try {
			Purchases.sharedInstance.awaitCustomerInfo(CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT)
		} catch (e: Exception) {
			if (e is CancellationException) {
				throw e
			} else {
				return ActiveSubscriptionResult.FailedSubscriptionResult(e.requireException())
			}
		}

		// Worked example: {"sub1:planA"} gives ActiveSubscription("sub1"). {"sub1:planA",
		// "sub2:planB"} gives MultipleActiveSubscription(["sub1", "sub2"]). Two plans of one
		// subscription give ["sub1", "sub1"], because map keeps duplicates.
		return when {
			customerInfo.activeSubscriptions.isEmpty() -> ActiveSubscriptionResult.NoActiveSubscription
			customerInfo.activeSubscriptions.size == 1 -> {
				ActiveSubscriptionResult.ActiveSubscription(
					customerInfo.activeSubscriptions.first().toSubscriptionId()
				)
			}
			else -> ActiveSubscriptionResult.MultipleActiveSubscription(
				customerInfo.activeSubscriptions.map { it.toSubscriptionId() }
			)
		}
	}

	// Just grab mulitplan tags which is just subscriptionID: planID
	private fun String.toSubscriptionId() = substringBefore(":")

	/**
	 * This returns null either when the fetch fails or when the customer info has no management
	 * URL.
	 */
	suspend fun getSubscriptionManagementUrl(): Uri? {
		return try {
			Purchases.sharedInstance.awaitCustomerInfo().managementURL
		} catch (e: Exception) {
			if (e is CancellationException) {
				throw e
			} else {
				null
			}
		}
	}

	/**
	 * SubscriptionTier.NONE maps to no entitlement id, so this returns null without calling the
	 * SDK. An id missing from the entitlements map also gives null.
	 */
	suspend fun getCustomerEntitlement(subscriptionTier: SubscriptionTier): EntitlementInfo? {
		val entitlementId = EntitlementId.fromSubscriptionTier(subscriptionTier)
		return if (entitlementId != null) {
			try {
				Purchases.sharedInstance.awaitCustomerInfo().entitlements[entitlementId]
			} catch (e: Exception) {
				if (e is CancellationException) {
					throw e
				} else {
					null
				}
			}
		} else {
			null
		}
	}
	// More or less a one to one mapping of subscription tier to the entitlement id
	private object EntitlementId {
		const val ESSENTIALS = "basic"
		const val ENHANCED = "standard"
		const val ULTIMATE = "premium"

		/**
		 * The when has no else branch, so adding a SubscriptionTier value will not compile until
		 * it is mapped here.
		 */
		fun fromSubscriptionTier(tier: SubscriptionTier): String? =
			when (tier) {
				SubscriptionTier.ESSENTIALS -> ESSENTIALS
				SubscriptionTier.BASIC -> ENHANCED
				SubscriptionTier.PREMIUM -> ULTIMATE
				SubscriptionTier.NONE -> null
			}
	}
}
