/*
 * Carries the server's result for completing a room; checkForErrors throws TPApiException with
 * errorCode and errorMessage when success is false, without reading providerException.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class CompleteRoomResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val providerException: String,
) {
    fun checkForErrors() {
        if(!success){
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
