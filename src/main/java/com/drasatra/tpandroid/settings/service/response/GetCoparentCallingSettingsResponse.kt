/*
 * Holds phone and video calling flags along with success and error details.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class GetCoparentCallingSettingsResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val allowsPhoneCalls: Boolean,
    val allowsVideoCalls: Boolean
) {

    @Throws(TPApiException::class)
    fun checkForErrors() {
        // On failure, the error code and a possibly null message become a TPApiException.
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
