/*
 * Pairs a RevenueCat store product with display text and a subscription tier, which is NONE unless
 * given.
 */
package com.drasatra.tpandroid.core.purchases.models

import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.revenuecat.purchases.models.StoreProduct

data class AvailablePlan(val id: String, val title: String, val formattedPrice: String, val storeProduct: StoreProduct, val subscriptionTier: SubscriptionTier = SubscriptionTier.NONE) {
    /**
     * Read from the product's price on each access, not stored.
     */
    val currencyCode: String get() = storeProduct.price.currencyCode
}
