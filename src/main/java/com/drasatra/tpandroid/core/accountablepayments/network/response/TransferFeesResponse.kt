/*
 * Holds three fee tiers parsed by Gson.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps JSON keys tier0, tier1, tier2 onto these properties.
 */
data class TransferFeesResponse (
    @SerializedName("tier0") val freeTier : FeeResponse,
    @SerializedName("tier1") val basicTier : FeeResponse,
    @SerializedName("tier2") val premiumTier : FeeResponse
)
