package com.drasatra.tpandroid.login.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class ValidAppResponse(val success: Boolean, val errorCode: Int, val errorString: String, val valid: Boolean) {

    /**
     * Perform a check on whether or not the API request was successful. Throws an exception if not successful.
     */
    @Throws(TPApiException::class)
    fun checkForErrors() {
        // Only success decides. A successful response with valid false returns without throwing.
        if (!success) {
            throw TPApiException(errorCode, errorString)
        }
    }
}
