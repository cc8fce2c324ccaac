/*
 * Holds one minutes package from a response, with separate price and priceApple values and a
 * disabled flag.
 */
package com.drasatra.tpandroid.core.purchases.response

data class MinutesResponse(
    val itemID: String,
    val appleProductID: String,
    val minutes: Int,
    val price: Float,
    val priceApple: Float,
    val disabled: Boolean,
    val productID: String
)
