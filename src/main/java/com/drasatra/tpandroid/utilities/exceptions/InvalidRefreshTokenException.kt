/*
 * Unchecked exception taking a required message and an optional cause.
 */
package com.drasatra.tpandroid.utilities.exceptions

class InvalidRefreshTokenException(message: String, cause: Throwable? = null)
    : RuntimeException(message, cause)
