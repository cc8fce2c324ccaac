/*
 * Holds the single signupGuid string returned for a pending signup.
 */
package com.drasatra.tpandroid.login.service.response

data class CreatePendingSignupResponse(
    val signupGuid: String
)
