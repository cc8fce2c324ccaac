/*
 * Nullable error code, message and success flag from an info library reply.
 */
package com.drasatra.tpandroid.infolibrary.remote.response

data class BaseInfoLibraryResponse(
    val errorCode: Int?,
    val errorMessage: String?,
    val success: Boolean?
)
