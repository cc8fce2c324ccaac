/*
 * Gson-mapped active subscription that implements SubscriptionInfoResponse with the shared fields
 * and adds its own billing period, billing display text and fee-waiver flag.
 */
package com.drasatra.tpandroid.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * The isFeeWaiver default of false applies only when the class is built from Kotlin code. With no
 * no-argument constructor, Gson leaves a missing key at the JVM default, which is also false.
 */
class ActiveSubscriptionResponse(
    @SerializedName("type")
    override val type: Int,
    @SerializedName("productId")
    override val productId: String?,
    @SerializedName("tier")
    override val tier: Int,
    @SerializedName("expiresDate")
    override val expiresDate: String,
    @SerializedName("trial")
    override val trial: Boolean,
    @SerializedName("canceled")
    override val canceled: Boolean,
    @SerializedName("hasBillingIssue")
    override val hasBillingIssue: Boolean,
    @SerializedName("isInBillingRetry")
    override val isInBillingRetry: Boolean?,
    @SerializedName("billingPeriod")
    val billingPeriod: Int,
    @SerializedName("billingTypeDisplayText")
    val billingTypeDisplayText: String?,
    @SerializedName("isFeeWaiver")
    val isFeeWaiver: Boolean = false
) : SubscriptionInfoResponse
