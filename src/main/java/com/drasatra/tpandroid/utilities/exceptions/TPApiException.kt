/*
 * Carries an API error code and an optional server message, and turns them into text for logs or
 * the UI; with no message the code itself is the message.
 */
package com.drasatra.tpandroid.utilities.exceptions

import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider

/**
 * Callers name the arguments statusCode and message; a missing code is the general API error.
 */
class TPApiException(
    statusCode: Int = TPExceptionErrorCodes.GeneralApiError,
    message: String? = null
) : Exception() {
    private val errorCode: Int = statusCode
    private val errorMessage: String? = message

    override val message: String
        get() = errorMessage ?: errorCode.toString()

    val code: Int
        get() = errorCode

    /**
     * Prefers the server message, then the code's mapped string, then a generic text plus the
     * code, so code 12345 with no message gives that text followed by " 12345".
     */
    fun localizedMessage(res: ResourcesProvider): String = errorMessage
        ?: TPApiExceptionUtils.getApiErrorString(res, this.errorCode)
        ?: "${res.getString(R.string.unknown_exception_with_code)} $errorCode"

    companion object {
        const val ERROR_NO_ACCOUNTABLE_PAYMENT_ACCOUNT_INFO = 5
        const val ERROR_UNMATCHED_ACCOUNT = 4
    }
}
