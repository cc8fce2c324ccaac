/*
 * Holds a create-account result with tokens and error fields; checkForErrors turns a failed result
 * into an exception.
 */
package com.drasatra.tpandroid.login.service.response

import com.drasatra.tpandroid.core.networking.response.RefreshTokenResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class CreateAccountResponse(
    val authToken: String,
    val refreshToken: RefreshTokenResponse? = null,
    val email: String,
    val matchCode: String,
    val userID: Int,
    val errorCode: Int,
    val errorMessage: String?,
    val success: Boolean
) {
    @Throws(TPApiException::class)
    fun checkForErrors() {
        // Only success decides this; errorCode is ignored when success is true.
        if(!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
