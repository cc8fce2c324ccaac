/*
 * Sells subscriptions and minute packs by joining the RevenueCat SDK to the backend purchasing
 * API. Construction configures the SDK, so every Purchases.sharedInstance call here relies on this
 * singleton being created first. Plans on offer go out through onSubscriptionsFound. A store
 * purchase runs through buyProduct or upgradeProduct, then addPurchaseToAccount sends the order id
 * to the backend, and the outcome reaches observers through onPurchaseStateUpdated. Entitlement
 * reads and restores go through revenueCatSdkWrapper instead of the SDK directly.
 */
package com.drasatra.tpandroid.core.purchases

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.core.purchases.models.PurchaseTransaction
import com.drasatra.tpandroid.core.purchases.requests.InsertPurchaseRequest
import com.drasatra.tpandroid.core.purchases.response.PurchasingResponseMapper
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchasingService @Inject constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    @ApplicationContext private val context: Context,
    private val prefs: SharedPrefs,
    private val revenueCatSdkWrapper: RevenueCatSdkWrapper,
) {

    companion object {
        private const val PRODUCT_ID_TIER_1 = "com.drasatra.subscription.tier1"
        private const val KEY_DEFAULT = "default"
        private const val RevenueCatApiKey = "RevenueCatApiKey"
    }

    /**
     * Built once from networkService's Retrofit, so it shares that base URL and client.
     */
    private val purchasingApi = networkService.retrofit.create(PurchasingApi::class.java)
    val onPurchaseStateUpdated = SingleLiveEvent<PurchaseTransaction>()
    val onSubscriptionsFound = MutableLiveData<List<AvailablePlan>>()
    /**
     * This class only resets it to false, on store errors and on logout.
     */
    var performPurchase: Boolean = false

    /**
     * Events for a purchase the store refuses because the store account already holds an active
     * entitlement, or already pays for a subscription on another account.
     */
    val onPurchaseBlockedByEntitlement = MutableLiveData<LiveEvent<Unit>>()
    val onPurchaseBlockedByDuplicateSubscription = MutableLiveData<LiveEvent<Unit>>()

    init {
        // The key is looked up by name in the build config; the cast throws if the value is
        // missing or not a String.
        val apiKey = BuildConfigUtils.getBuildConfigValue(context, RevenueCatApiKey) as String
        Purchases.logLevel = if (BuildConfigUtils.isDebug(context)) LogLevel.DEBUG else LogLevel.ERROR
        // Running in init ties SDK setup to the first injection of this singleton.
        Purchases.configure(PurchasesConfiguration.Builder(context, apiKey).build())
    }

    /** [getSubscriptions] also loads the plans on offer, as the paywalls that log in first want. */
    fun login(getSubscriptions: Boolean = false) {
        // With no stored account, no SDK login happens, yet plans still load when asked.
        prefs.accountInfo?.let { accountInfo ->
            Purchases.sharedInstance.logIn(BuildConfigUtils.getRevenueCatPrefix(context) + accountInfo.userId)
        }
        if (getSubscriptions) getSubscriptions()
    }

    fun getSubscriptions(resetPlans: Boolean = false) {
        // A failure only logs a warning and leaves onSubscriptionsFound unchanged.
        Purchases.sharedInstance.getOfferingsWith({ Logger.w { "Failed to getOfferingsWith due to $it" } }) { offerings ->
            val result = offerings[KEY_DEFAULT]?.availablePackages?.let { availablePackages ->
                if (availablePackages.isNotEmpty()) {
                    // Sorting on price in micros puts the dearest first: 9,990,000 (9.99) comes
                    // before 4,990,000 (4.99).
                    availablePackages.sortedByDescending { it.product.price.amountMicros }.map {
                        AvailablePlan(
                            it.product.id,
                            it.product.title,
                            it.product.price.formatted,
                            it.product
                        )
                    }
                } else {
                    // A missing default offering and an empty package list both end as an empty
                    // list.
                    null
                }
            } ?: listOf()

            val currentSize = onSubscriptionsFound.value?.size
            // Publishes when forced, on first load, or when the count changes; with 3 plans shown
            // and 3 new ones and resetPlans false, the old value stays even if the plans differ.
            if (resetPlans || currentSize == null || result.size != currentSize) {
                onSubscriptionsFound.value = result
            }
        }
    }

    val availableMinutesPlans: Single<List<MinuteProduct>>
        get() {
            // Each read builds a new Single; the plans request runs only after isLoggedIn emits,
            // with the V1 version header, and its list is mapped to MinuteProduct.
            return networkService.isLoggedIn()
                .flatMap {
                    purchasingApi.getAvailableMinutesPlans(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                        .map { PurchasingResponseMapper.getAvailableMinutes(it) }
                }
        }

    /**
     * The highest tier whose entitlement is active on the store account; null when none is, or
     * when the customer info can't be read.
     */
    suspend fun getCurrentSubscriptionTierFromEntitlements(): SubscriptionTier? =
        listOf(SubscriptionTier.PREMIUM, SubscriptionTier.BASIC, SubscriptionTier.ESSENTIALS)
            .firstOrNull { revenueCatSdkWrapper.getCustomerEntitlement(it)?.isActive == true }

    /**
     * The page where the user manages the store subscription: RevenueCat's management URL, else
     * the Play Store subscriptions page of this app.
     */
    suspend fun getManagementUri(): String =
        revenueCatSdkWrapper.getSubscriptionManagementUrl()?.toString()
            ?: "https://play.google.com/store/account/subscriptions?package=${context.packageName}"

    /**
     * Restores the store account's purchases; Restored carries the highest tier then active.
     */
    suspend fun restorePurchases(): RestorePurchasesOutcome {
        // A null result ends in Failure without reading entitlements; otherwise a fresh
        // entitlement read chooses between Restored and NoActiveSubscription.
        revenueCatSdkWrapper.restorePurchases() ?: return RestorePurchasesOutcome.Failure
        return getCurrentSubscriptionTierFromEntitlements()?.let { RestorePurchasesOutcome.Restored(it) }
            ?: RestorePurchasesOutcome.NoActiveSubscription
    }

    fun buyMinutes(activity: Activity, productId: String) {
        Purchases.sharedInstance.getProducts(listOf(productId), object : GetStoreProductsCallback {
            override fun onError(error: PurchasesError) {
                Logger.w { "Failed to getProducts due to $error" }
            }

            override fun onReceived(storeProducts: List<StoreProduct>) {
                // Only a lookup that returns exactly one product goes on to a purchase, flagged as
                // not a subscription; zero or several results post no event.
                if (storeProducts.size == 1) {
                    buyProduct(activity, storeProducts[0], false)
                }
            }
        })
    }

    private fun buyProduct(activity: Activity, storeProduct: StoreProduct, isSubscription: Boolean) {
        val parameters = PurchaseParams.Builder(activity, storeProduct).build()
        Purchases.sharedInstance.purchase(parameters, object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                // A transaction without an order id ends here with no state event.
                storeTransaction.orderId?.let {
                    addPurchaseToAccount(it, isSubscription)
                }
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // A user cancel only clears the flag and posts nothing; other errors post a failed
                // transaction.
                if (userCancelled) {
                    performPurchase = false
                } else {
                    onPurchaseStateUpdated.value = PurchaseTransaction(false, isSubscription)
                    performPurchase = false
                }
            }
        })
    }

    @Suppress("SameParameterValue")
    private fun upgradeProduct(activity: Activity, storeProduct: StoreProduct, isSubscription: Boolean = true) {
        // oldProductId always names tier 1, so every upgrade asks the store to replace that
        // subscription.
        val parameters = PurchaseParams.Builder(activity, storeProduct).oldProductId(PRODUCT_ID_TIER_1).build()
        Purchases.sharedInstance.purchase(parameters, object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                storeTransaction.orderId?.let {
                    addPurchaseToAccount(it, isSubscription)
                }
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                if (userCancelled) {
                    performPurchase = false
                } else {
                    onPurchaseStateUpdated.value = PurchaseTransaction(false, isSubscription)
                    performPurchase = false
                }
            }
        })
    }

    private fun addPurchaseToAccount(transactionId: String, isSubscription: Boolean) {
        // Checks login, then sends the order id to the backend on an io thread; results come back
        // on the main thread, where LiveData can be set directly.
        CompositeDisposable().add(
            networkService.isLoggedIn()
                .flatMap { purchasingApi.insertPurchase(headerProvider.getBackendApiVersionHeader(), InsertPurchaseRequest(transactionId)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The success event is set before checkForErrors runs on the response.
                        onPurchaseStateUpdated.value = PurchaseTransaction(true, isSubscription)
                        it.checkForErrors()
                    },
                    {
                        // Any error, a failed login check included, reports the purchase as
                        // failed.
                        onPurchaseStateUpdated.value = PurchaseTransaction(false, isSubscription)
                        it.printStackTrace()
                    }
                )
        )
    }

    fun purchaseSubscription(activity: Activity, subscription: StoreProduct) {
        // Passing true makes every outcome event from this buy carry isSubscription as true.
        buyProduct(activity, subscription, true)
    }

    fun upgradeSubscription(activity: Activity, subscription: StoreProduct) {
        // Relies on upgradeProduct's default, which marks the result as a subscription.
        upgradeProduct(activity, subscription)
    }

    fun logout() {
        performPurchase = false
        Purchases.sharedInstance.logOut()

        // Runs only when a transaction was recorded; postValue delivers the copy later, marked
        // ignore.
        onPurchaseStateUpdated.value?.let {
            // clear the state but post the previous state as the updated state
            onPurchaseStateUpdated.postValue(it.copy(ignore = true))
        }
    }
}
