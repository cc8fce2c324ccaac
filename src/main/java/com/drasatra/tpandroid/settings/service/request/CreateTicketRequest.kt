/*
 * Holds the fields of a support ticket; Gson writes userId, emailAddress and fullName under the
 * JSON keys userID, fromEmail and fromName, and userId defaults to null.
 */
package com.drasatra.tpandroid.settings.service.request

import com.google.gson.annotations.SerializedName

data class CreateTicketRequest(
    @SerializedName("userID") val userId: Int? = null,
    @SerializedName("fromEmail") val emailAddress: String,
    @SerializedName("fromName") val fullName: String,
    val comment: String,
    val categoryFieldTag: String,
    val appVersion: String,
    val osVersion: String,
    val deviceInfo: String
)
