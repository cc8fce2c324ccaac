/*
 * Bundles a pending signup's guid and code with the new user's name, password, terms agreement and
 * app id.
 */
package com.drasatra.tpandroid.login.service.request

data class CreateAccountRequest(
    val pendingSignupGuid: String,
    val code: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val termsOfServiceAgreed: Boolean,
    val appId: String
)
