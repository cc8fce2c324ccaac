/*
 * Describes one subscription: its flags, expiry text, product id, and integer tier and type codes.
 */
package com.drasatra.tpandroid.settings.service.response

open class SubscriptionInfoResponse(
    val canceled: Boolean,
    val expiresDate: String,
    val hasBillingIssue: Boolean,
    val productId: String,
    val tier: Int,
    val trial: Boolean,
    val type: Int
)
