package com.drasatra.tpandroid.core.networking.models

/**
 * Error response from the server.
 */
data class ServerErrorResponse(
    val message: String?,
)
