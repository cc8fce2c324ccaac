/*
 * Gson-mapped temporary web token reply: a success flag and error code, plus a nullable message
 * and token.
 */
package com.drasatra.tpandroid.core.networking.response

import com.google.gson.annotations.SerializedName

data class TempWebTokenResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("errorCode")
    val errorCode: Int,

    @SerializedName("errorMessage")
    val errorMessage: String?,

    @SerializedName("authToken")
    val authToken: String?
)
