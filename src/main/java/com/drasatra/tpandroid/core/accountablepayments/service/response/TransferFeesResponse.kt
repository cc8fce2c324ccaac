/*
 * Maps the JSON keys tier0, tier1 and tier2 onto three named fee tiers using Gson's
 * SerializedName.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

import com.google.gson.annotations.SerializedName

data class TransferFeesResponse(
    @SerializedName("tier0")
    val freeTier: FeeResponse,
    @SerializedName("tier1")
    val basicTier: FeeResponse,
    @SerializedName("tier2")
    val premiumTier: FeeResponse,
)
