/*
 * Unchecked exception carrying a message and an optional cause.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth

class InvalidRefreshTokenException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
