/*
 * Serializable envelope with a success flag, optional error code and message, and an optional
 * payload.
 */
package com.drasatra.mobile.core.networking.ktor.data.response

import kotlinx.serialization.Serializable

@Serializable
class BaseResponse<T>(
    val success:Boolean,
    val errorCode:Int? = null,
    val errorMessage: String? = null,
    val value:T? = null
)
