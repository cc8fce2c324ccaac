package com.drasatra.tpandroid.login.service.request

/**
 * Body of the forgot-password call: the address the reset instructions go to.
 */
data class ForgotPasswordRequest(
    val email: String
)
