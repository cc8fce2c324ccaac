/*
 * Holds the endpoint paths that PurchasingApi's annotations use, which must be compile-time
 * constants.
 */
package com.drasatra.tpandroid.core.purchases

class PurchasingApiConstants {
    companion object {

        const val InsertPurchase = "Purchases/InsertPurchase"

        const val GetCallAddonMinutesPlans = "BuyMinutes/GetCallAddonMinutesPlans"

        // Paths
        private const val Purchases = "Purchases"
        private const val BuyMinutes = "BuyMinutes"
    }
}
