/*
 * Wraps one matchCode string, and equality compares that code as data classes do.
 */
package com.drasatra.tpandroid.login.service.request

data class ValidateMatchCodeRequest(
    val matchCode: String
)
