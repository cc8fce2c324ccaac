/*
 * Pairs an integer status code with a result string; marked deprecated.
 */
package com.drasatra.tpandroid.core.networking.response

@Deprecated("Remove when Upload APIs are created")
data class UploadFileResponse(
    val statusCode: Int,
    val result: String
)
