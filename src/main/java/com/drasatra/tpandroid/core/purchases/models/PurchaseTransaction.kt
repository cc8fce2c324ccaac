/*
 * Records a purchase outcome; ignore and userCancelled default to false.
 */
package com.drasatra.tpandroid.core.purchases.models

data class PurchaseTransaction(val success: Boolean, val isSubscription: Boolean, val ignore: Boolean = false, val userCancelled: Boolean = false)
