/*
 * Describes the user's subscription state, nested inside the full user info response and decoded
 * by Gson.
 */
package com.drasatra.tpandroid.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * Both subscription lists are nullable, so callers must handle a missing list as well as an empty
 * one.
 */
data class GetUserSubscriptionResponse(
    @SerializedName("isFreeTrialEligible")
    val isFreeTrialEligible: Boolean,

    @SerializedName("duplicateSubscriptionError")
    val duplicateSubscriptionError: Int,

    @SerializedName("highestTier")
    val highestTier: Int,

    @SerializedName("hasSubscription")
    val hasSubscription: Boolean,

    @SerializedName("activeSubscriptions")
    val activeSubscriptions: List<ActiveSubscriptionResponse>?,

    @SerializedName("suspendedSubscriptions")
    val suspendedSubscriptions: List<SuspendedSubscriptionInfoResponse>?,
)
