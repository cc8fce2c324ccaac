/*
 * Gson body for the PDF record request, where SerializedName renames fields on the wire, e.g.
 * emailAddress is sent as email.
 */
package com.drasatra.tpandroid.records.service.request

import com.google.gson.annotations.SerializedName

data class GeneratePdfRecordRequest(
    val timeZoneId: Int,
    @SerializedName("email")
    val emailAddress: String,
    @SerializedName("recordOrderItems")
    val recordOrderRequests: List<RecordOrderRequest>
)
