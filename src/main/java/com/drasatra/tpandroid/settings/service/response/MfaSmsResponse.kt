/*
 * Holds the server's reply to an SMS multi-factor step. checkForErrors throws TPApiException with
 * the reply's code and message when success is false.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class MfaSmsResponse(
    val newToken: String,
    val mfaCookie: String,
    val errorCode: Int,
    val errorMessage: String?,
    val success: Boolean,
    val newRefreshToken: NewRefreshTokenResponse?,
    val newBiometricToken: NewBiometricTokenResponse?
) {
    fun checkForErrors() {
        if (!success) throw TPApiException(errorCode, errorMessage)
    }
}
