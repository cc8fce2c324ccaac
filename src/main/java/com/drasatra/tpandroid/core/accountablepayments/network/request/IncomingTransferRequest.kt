/*
 * Holds an incoming transfer request: amount, description and destination customer and funding
 * source, plus optional suggestion item, thread, source customer and case ids.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

import com.google.gson.annotations.SerializedName
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus

/**
 * The SerializedName annotations fix the JSON keys, so suggestionItemId, threadId and caseId are
 * written as suggestionItemID, threadID and caseID, and status defaults to the Requested code.
 */
data class IncomingTransferRequest(
    @SerializedName("amount")
    val amount: Float,

    @SerializedName("destinationCustomerId")
    val destinationCustomerId: Int,

    @SerializedName("destinationFundingSourceId")
    val destinationFundingSourceId: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("status")
    val status: Int = RequestedTransactionStatus.Requested.status,

    @SerializedName("suggestionItemID")
    val suggestionItemId: Int? = null,

    @SerializedName("threadID")
    val threadId: Int? = null,

    @SerializedName("sourceCustomerId")
    val sourceCustomerId: Int? = null,

    @SerializedName("caseID")
    val caseId: Int? = null
)
