/*
 * Carries one flag, which Gson maps from the JSON key accountIsMatched to isAccountMatched.
 */
package com.drasatra.tpandroid.login.service.response

import com.google.gson.annotations.SerializedName

data class AccountMatchStatusResponse(
    @SerializedName("accountIsMatched")
    val isAccountMatched: Boolean
)
