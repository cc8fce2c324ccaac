/*
 * Holds a payment's fee and total amounts plus fee type, each nullable, read from a JSON response.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

import com.google.gson.annotations.SerializedName

data class PaymentTotalResponse(
    @SerializedName("feeAmount") val feeAmount: Float?,
    @SerializedName("totalAmount") val totalAmount: Float?,
    @SerializedName("feeType") val feeType: Int?,
    @SerializedName("feePercentageAmount") val feePercentageAmount: Float?,
    @SerializedName("flatFee") val flatFee: Float?,
    @SerializedName("oneTimeFee") val oneTimeFee: Float?
)
