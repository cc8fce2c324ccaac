package com.drasatra.tpandroid.core.purchases.models

import com.revenuecat.purchases.models.StoreProduct

/**
 * formattedPrice is display text, kept alongside the StoreProduct it belongs to.
 */
data class AvailablePlan(val id: String, val title: String, val formattedPrice: String, val storeProduct: StoreProduct)
