/*
 * Wraps a list of phone calls with a success flag, and checkForErrors turns a failed result into a
 * TPApiException.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class GetPhoneCallsResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val calls: List<CallResponse>?
) {
    @Throws(TPApiException::class)
    fun checkForErrors() {
        // errorCode and errorMessage are surfaced only when success is false; calls may still be
        // null.
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
