/*
 * Named constants for the HTTP Unauthorized and Forbidden status codes.
 */
package com.drasatra.tpandroid.utilities.exceptions

object HttpStatusCodes {
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
}
