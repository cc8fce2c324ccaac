/*
 * Holds one entry of a payments listing as Gson maps it from JSON, with each property bound to the
 * JSON key named in its SerializedName annotation. It has no logic of its own: Gson fills it,
 * callers read its fields, and nested entries reuse the same type.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves any key missing from the JSON as null rather than
 * failing. The payment, request and scheduledPayment fields point back to this same type, so an
 * entry can carry a related entry nested inside it, as deep as the JSON goes. Date fields such as
 * createdWhen and sortByDate stay as the strings the JSON gives. Codes such as type, status and
 * feeType stay as raw integers.
 */
data class AllPaymentsResponse(
    @SerializedName("type") val type: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("externalId") val externalId: String?,
    @SerializedName("correlationId") val correlationId: String?,
    @SerializedName("amount") val amount: Float?,
    @SerializedName("fee") val fee: Float?,
    @SerializedName("feeType") val feeType: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("failureCode") val failureCode: String?,
    @SerializedName("failureDisplay") val failureDisplay: String?,
    @SerializedName("sourceCustomerId") val sourceCustomerId: Int?,
    @SerializedName("destinationCustomerId") val destinationCustomerId: Int?,
    @SerializedName("sourceFundingSourceId") val sourceFundingSourceId: Int?,
    @SerializedName("destinationFundingSourceId") val destinationFundingSourceId: Int?,
    @SerializedName("moneyTransferRequestId") val moneyTransferRequestId: Int?,
    @SerializedName("moneyTransferScheduledPaymentId") val moneyTransferScheduledPaymentId: Int?,
    @SerializedName("lastProcessedWhen") val lastProcessedWhen: String?,
    @SerializedName("lastUpdatedWhen") val lastUpdatedWhen: String?,
    @SerializedName("externalCreatedWhen") val externalCreatedWhen: String?,
    @SerializedName("createdWhen") val createdWhen: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("viewedWhen") val viewedWhen: String?,
    @SerializedName("repeat") val repeat: Boolean?,
    @SerializedName("scheduledWhen") val scheduledWhen: String?,
    @SerializedName("caseId") val caseId: Int?,
    @SerializedName("payment") val payment: AllPaymentsResponse?,
    @SerializedName("request") val request: AllPaymentsResponse?,
    @SerializedName("scheduledPayment") val scheduledPayment: AllPaymentsResponse?,
    @SerializedName("sortByDate") val sortByDate: String?,
    @SerializedName("clearingType") val clearingType: Int?,
    @SerializedName("threadId") val threadId: Int?,
    @SerializedName("threadSubject") val threadSubject: String?
)
