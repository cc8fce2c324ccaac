/*
 * Models the result of issuing a biometric token, plus a check that turns a failed result into an
 * exception.
 */
package com.drasatra.tpandroid.settings.network.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.settings.service.response.NewBiometricTokenResponse

data class IssueBiometricTokenResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val biometricToken: NewBiometricTokenResponse?,
) {
    /**
     * Throws TPApiException with errorCode and errorMessage only when success is false. Otherwise
     * it returns without looking at biometricToken.
     */
    @Throws(TPApiException::class)
    fun checkForErrors() {
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
