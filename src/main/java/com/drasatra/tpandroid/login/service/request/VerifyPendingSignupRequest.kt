/*
 * Pairs a shortGuid with a code, and both are required non-null strings.
 */
package com.drasatra.tpandroid.login.service.request

data class VerifyPendingSignupRequest(
    val shortGuid: String,
    val code: String
)
