/*
 * Body for a password change: token, old and new password, biometric flag.
 */
package com.drasatra.tpandroid.settings.network.request

data class ChangePasswordRequest(
    val authToken: String,
    val currentPassword: String,
    val newPassword: String,
    val usesBiometric: Boolean
)
