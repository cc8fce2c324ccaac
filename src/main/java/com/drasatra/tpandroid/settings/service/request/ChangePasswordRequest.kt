/*
 * Carries an auth token, current and new passwords, and a biometric-use flag.
 */
package com.drasatra.tpandroid.settings.service.request

data class ChangePasswordRequest(
    val authToken: String,
    val currentPassword: String,
    val newPassword: String,
    val usesBiometric: Boolean
)
