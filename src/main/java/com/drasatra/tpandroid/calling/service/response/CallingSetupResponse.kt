/*
 * Holds the calling-setup flag together with the server's success and error fields; checkForErrors
 * throws TPApiException with errorCode and errorMessage whenever success is false.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class CallingSetupResponse(
    val hasCompleteCallingSetup: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val success: Boolean,
) {
    fun checkForErrors() {
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
