/*
 * Holds a result with a success flag, an error code and message, and an integer value; only the
 * message is nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

@Deprecated("Remove when Upload APIs are created")
data class DocumentVerificationResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val value: Int
)
