package com.drasatra.tpandroid.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * Subscription data for suspended subscriptions that is received from the backend as part of the [GetUserSubscriptionResponse].
 */
open class SuspendedSubscriptionInfoResponse(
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
  override val isInBillingRetry: Boolean?
) : SubscriptionInfoResponse
