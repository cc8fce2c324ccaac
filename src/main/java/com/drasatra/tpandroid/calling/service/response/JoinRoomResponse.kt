/*
 * Carries a join-room reply with its access token and room name, and turns a failed reply into an
 * exception.
 */
package com.drasatra.tpandroid.calling.service.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class JoinRoomResponse(val success: Boolean, val errorMessage: String?, val errorCode: Int, val accessToken: String, val roomName: String) {
    @Throws(TPApiException::class)
    fun checkForErrors() {
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }
}
