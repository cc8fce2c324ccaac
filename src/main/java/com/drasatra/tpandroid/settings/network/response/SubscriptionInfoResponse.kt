package com.drasatra.tpandroid.settings.network.response

/**
 * Interface for a Subscription that is returned by the backend.
 */
interface SubscriptionInfoResponse {
  /**
   * The subscription's type.
   */
  val type: Int

  /**
   * The product id associated with the subscription.
   */
  val productId: String?

  /**
   * The tier of the subscription.
   */
  val tier: Int

  /**
   * The expiration date of the subscription.
   */
  val expiresDate: String

  /**
   * If this is a trial or not.
   */
  val trial: Boolean

  /**
   * If the subscription has been canceled.
   */
  val canceled: Boolean

  /**
   * True when the subscription has a billing issue.
   */
  val hasBillingIssue: Boolean

  /**
   * Whether or not this subscription is in billing retry.
   */
  val isInBillingRetry: Boolean?
}
