/*
 * Holds an auth token update result; call checkForErrors before using authToken, since it turns a
 * failed result into a TPApiException.
 */
package com.drasatra.tpandroid.core.networking.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class AuthTokenUpdateResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val authToken: String,
    val refreshToken: RefreshTokenResponse?
) {

    @Throws(TPApiException::class)
    fun checkForErrors() {
        // Only the success flag decides; errorCode is read just when throwing.
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }

}
