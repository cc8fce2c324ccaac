/*
 * Reply to a biometric token request: success, error details and a nullable token.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class IssueBiometricTokenResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val biometricToken: NewBiometricTokenResponse?,
) {

    @Throws(TPApiException::class)
    fun checkForErrors() {
        // Throws only when success is false; the token stays nullable either way.
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
