/*
 * Reports an unseen voicemail count with a success flag and two error paths: checkForErrors
 * throws, while toResult wraps either the count or the error in a Result.
 */
package com.drasatra.tpandroid.core.networking.response

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class UnseenVoicemailResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val unseenVoicemailCount: Int
) {

    @Throws(TPApiException::class)
    fun checkForErrors() {
        if (!success) {
            throw TPApiException(errorCode, errorMessage)
        }
    }

    companion object {
        /**
         * Living in the companion, this extension needs the companion in scope to call, and a
         * failure ignores the count.
         */
        fun UnseenVoicemailResponse.toResult(): Result<Int> {
            return if (success) {
                Result.success(unseenVoicemailCount)
            } else {
                Result.failure(TPApiException(errorCode, errorMessage))
            }
        }
    }

}
