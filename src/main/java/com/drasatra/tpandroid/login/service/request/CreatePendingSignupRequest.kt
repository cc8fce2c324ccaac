/*
 * Pairs an email address with a recaptcha token as one immutable request value.
 */
package com.drasatra.tpandroid.login.service.request

data class CreatePendingSignupRequest(
    val email: String,
    val recaptchaToken: String
)
