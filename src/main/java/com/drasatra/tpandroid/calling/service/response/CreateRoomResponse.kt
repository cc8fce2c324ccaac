/*
 * Carries a service reply: a success flag, error details, item ID, access token and room name.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class CreateRoomResponse(
    val success: Boolean,
    val errorMessage: String?,
    val errorCode: Int,
    val itemID: Int,
    val accessToken: String,
    val roomName: String
) {

    @Throws(TPApiException::class)
    fun checkForErrors() {
        // A false success throws TPApiException with errorCode and the nullable errorMessage;
        // otherwise it returns without effect.
        if (!success)
            throw TPApiException(errorCode, errorMessage)
    }
}
