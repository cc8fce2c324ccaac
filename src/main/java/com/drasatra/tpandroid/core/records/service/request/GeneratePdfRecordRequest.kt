/*
 * Gson request body for PDF record generation; two properties serialize under the JSON keys email
 * and recordOrderItems.
 */
package com.drasatra.tpandroid.core.records.service.request

import com.google.gson.annotations.SerializedName

data class GeneratePdfRecordRequest(
    val timeZoneId: Int,
    @SerializedName("email")
    val emailAddress: String,
    @SerializedName("recordOrderItems")
    val recordOrderRequests: List<RecordOrderRequest>
)
