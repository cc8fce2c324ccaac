/*
 * Body for sendShareEmail; Gson writes it with the keys Email, Note, VaultItemID and
 * ExpiresWhenTicks, not the property names.
 */
package com.drasatra.tpandroid.vault.service.request

import com.google.gson.annotations.SerializedName

data class SendShareEmailRequest(
    @SerializedName("Email") val emailAddress: String,
    @SerializedName("Note") val note: String,
    @SerializedName("VaultItemID") val itemId: Int,
    @SerializedName("ExpiresWhenTicks") val expirationTimeInTicks: Long
)
