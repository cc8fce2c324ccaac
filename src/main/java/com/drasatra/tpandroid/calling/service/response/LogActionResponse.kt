/*
 * Wraps the success flag and error details of a log-action reply.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class LogActionResponse(val success: Boolean, val errorCode: Int, val errorMessage: String?) {
    @Throws(TPApiException::class)
    fun checkForErrors() {
        // When success is true, errorCode and errorMessage are ignored.
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
