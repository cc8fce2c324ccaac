/*
 * Holds a status reply: nullable error code, error message and success flag.
 */
package com.drasatra.tpandroid.infolibrary.service.response

data class BaseInfoLibraryResponse(
        val errorCode: Int?,
        val errorMessage: String?,
        val success: Boolean?)
