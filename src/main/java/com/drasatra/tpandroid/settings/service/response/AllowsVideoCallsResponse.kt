/*
 * Holds a reply on whether video calls are allowed, along with success and error details.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class AllowsVideoCallsResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val allowsVideoCalls: Boolean
) {

    @Throws(TPApiException::class)
    fun checkForErrors() {
        // Throws only when success is false; errorMessage may be null.
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
