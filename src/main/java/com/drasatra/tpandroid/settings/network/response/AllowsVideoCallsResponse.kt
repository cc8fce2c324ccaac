/*
 * Video-call permission result that also carries the API's error fields.
 */
package com.drasatra.tpandroid.settings.network.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class AllowsVideoCallsResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val allowsVideoCalls: Boolean
) {
    /**
     * Call this before reading allowsVideoCalls. A failure throws TPApiException with errorCode
     * and errorMessage.
     */
    fun checkForErrors() {
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
