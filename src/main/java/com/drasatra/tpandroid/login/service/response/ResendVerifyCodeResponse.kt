/*
 * Reports whether a verification email was sent, plus a reason string.
 */
package com.drasatra.tpandroid.login.service.response

data class ResendVerifyCodeResponse(
    val verificationEmailSent: Boolean,
    val verificationEmailNotSentReason: String
)
