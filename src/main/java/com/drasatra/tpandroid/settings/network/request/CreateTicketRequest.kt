/*
 * Body for a support request; three fields are sent under the renamed keys given in their
 * SerializedName annotations.
 */
package com.drasatra.tpandroid.settings.network.request

import com.google.gson.annotations.SerializedName

data class CreateTicketRequest(
    @SerializedName("userID")
    val userId: Int? = null,
    @SerializedName("fromEmail")
    val emailAddress: String,
    @SerializedName("fromName")
    val fullName: String,
    val comment: String,
    val categoryFieldTag: String,
    val appVersion: String,
    val osVersion: String,
    val deviceInfo: String
)
