/*
 * Robolectric shadow of RevenueCat's Purchases: while it is active, getOfferings and purchase run
 * here instead of in the library. getOfferings answers at once with one "default" offering that
 * holds both PLANS as monthly packages. purchase takes the product id from the params, records a
 * new order with the backend first, then completes the callback with a purchased subscription.
 * PlayProduct wraps RevenueCat's TestStoreProduct so each plan reports Play subscription
 * purchasing data.
 */
@file:OptIn(com.revenuecat.purchases.InternalRevenueCatAPI::class)

package com.drasatra.tpandroid.login

import backend.Login
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.VerificationResult
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.PurchaseType
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.TestStoreProduct
import host.Host
import java.util.Date
import java.util.UUID
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Play Store and RevenueCat as a test sets them to paid (test code only; the app's billing answers unpaid): two
 * monthly plans on sale, and every purchase is paid: the store records the order (where the backend checks it) and
 * tells the app it completed.
 */
@Implements(Purchases::class)
class PaidStore {

    @Implementation
    fun getOfferings(listener: ReceiveOfferingsCallback) {
        // Each package is named by its product's id, so the two plans give two distinct packages.
        val packages = PLANS.map { Package(it.id, PackageType.MONTHLY, it, "default") }
        val offering = Offering("default", "Plans", emptyMap<String, Any>(), packages)
        // The same offering is both the current one and the only entry in the map.
        listener.onReceived(Offerings(offering, mapOf("default" to offering)))
    }

    @Implementation
    fun purchase(params: PurchaseParams, callback: PurchaseCallback) {
        // Reads the params' purchasing data through reflection, by the accessor named in the
        // string; only its productId is used.
        val data = PurchaseParams::class.java.getMethod("getPurchasingData\$purchases_defaultsRelease").invoke(params) as PurchasingData
        // A random UUID gives each purchase its own order id, so repeated purchases never share
        // one.
        val orderId = "GPA.${UUID.randomUUID()}"
        // The order is recorded before the callback runs, so it is already there when the app
        // reports the purchase to the backend.
        Login.recordStoreOrder(Host.backend(), orderId, data.productId)
        // A purchased, subscription-type transaction for the one product, with a purchase token
        // built from the order id.
        val transaction = StoreTransaction(orderId, listOf(data.productId), ProductType.SUBS, System.currentTimeMillis(),
            "token-$orderId", PurchaseState.PURCHASED, true, null, JSONObject(), null as String?, null, PurchaseType.GOOGLE_PURCHASE,
            null, null, null)
        val info = CustomerInfo(EntitlementInfos(emptyMap(), VerificationResult.NOT_REQUESTED), emptyMap(), emptyMap(), Date(), 3,
            Date(), "customer", null, null, JSONObject().put("subscriber", JSONObject()))
        callback.onCompleted(transaction, info)
    }

    /** A subscription the Play Store sells (RevenueCat's test product, bought through the store's purchase flow). */
    private class PlayProduct(product: TestStoreProduct) : StoreProduct by product {
        /**
         * Only purchasingData is overridden; it reports the product id that purchase reads back,
         * with the subscription type.
         */
        override val purchasingData: PurchasingData = object : PurchasingData {
            override val productId = product.id
            override val productType = ProductType.SUBS
        }
    }

    companion object {
        /**
         * The product id ends in the tier number: tier 2 gives com.drasatra.subscription.tier2.
         */
        private fun plan(tier: Int, title: String, price: String, micros: Long): StoreProduct = PlayProduct(TestStoreProduct(
            "com.drasatra.subscription.tier$tier", title, title, title, Price(price, micros, "USD"),
            Period(1, Period.Unit.MONTH, "P1M"), null, null))

        /**
         * The micros amount is the price times one million: $12.99 gives 12,990,000. Premium (tier
         * 2) comes before Standard (tier 1).
         */
        val PLANS = listOf(plan(2, "Premium Monthly", "$12.99", 12_990_000), plan(1, "Standard Monthly", "$6.99", 6_990_000))
    }
}
