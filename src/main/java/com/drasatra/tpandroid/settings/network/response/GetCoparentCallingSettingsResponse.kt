/*
 * Coparent phone and video calling permissions, returned with the API's success flag and error
 * details.
 */
package com.drasatra.tpandroid.settings.network.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

/**
 * Response carrying the coparent calling settings.
 * `checkForErrors()` throws a TPApiException when the API reports failure.
 */
data class GetCoparentCallingSettingsResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val allowsPhoneCalls: Boolean,
    val allowsVideoCalls: Boolean
) {
    /**
     * Read the two allows flags only after this returns normally. errorCode and errorMessage pass
     * into the exception unchanged.
     */
    fun checkForErrors() {
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
