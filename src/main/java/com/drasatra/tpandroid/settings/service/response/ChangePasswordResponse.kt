/*
 * Reply to a password change: success, error details, a new auth token, and nullable refresh and
 * biometric tokens.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.core.networking.response.RefreshTokenResponse

data class ChangePasswordResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val newAuthToken: String,
    val newRefreshToken: RefreshTokenResponse?,
    val newBiometricToken: NewBiometricTokenResponse?
)
