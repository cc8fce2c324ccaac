/*
 * Turns minute-package responses into MinuteProduct entries, dropping disabled rows and rounding
 * each price to two decimals. The companion keeps no state, so calls need no setup or order.
 */
package com.drasatra.tpandroid.core.purchases.response

import com.drasatra.tpandroid.core.purchases.MinuteProduct
import java.util.Locale

class PurchasingResponseMapper {

    companion object {
        fun getAvailableMinutes(responses: List<MinutesResponse>): List<MinuteProduct> {
            val returnItems = mutableListOf<MinuteProduct>()
            // Input order is kept, and an empty list gives an empty result.
            responses.forEach { item ->
                if (!item.disabled) {
                    returnItems.add(
                        MinuteProduct(
                            item.itemID,
                            price = roundPrice(item.price),
                            numberOfMinutes = item.minutes,
                            productId = item.appleProductID
                        )
                    )
                }
            }
            return returnItems
        }

        // Rounds to two decimals; a fixed locale keeps the decimal point parseable.
        private fun roundPrice(price: Float): Float {
            // Example: 2.346f formats as "2.35", which parses back to 2.35f.
            val numberFormat = String.format(Locale.US, "%.2f", price)
            return numberFormat.toFloat()
        }
    }
}
