/*
 * Holds the reply to removing a phone number. checkForErrors throws TPApiException when success is
 * false.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class RemovePhoneNumberResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val newToken: String
) {
    fun checkForErrors() {
        if (!success) throw TPApiException(errorCode, errorMessage)
    }
}
