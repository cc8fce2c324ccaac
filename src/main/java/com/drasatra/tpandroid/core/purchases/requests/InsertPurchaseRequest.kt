/*
 * Carries a transaction id for inserting a purchase; store type and source default to 1.
 */
package com.drasatra.tpandroid.core.purchases.requests

data class InsertPurchaseRequest(
    val transactionId: String,
    val storeType: Int = 1,
    val source: Int = 1
)
