/*
 * Password-change result with error fields, a new auth token, and optional new refresh and
 * biometric tokens.
 */
package com.drasatra.tpandroid.settings.network.response

import com.drasatra.tpandroid.core.networking.response.RefreshTokenResponse
import com.drasatra.tpandroid.settings.service.response.NewBiometricTokenResponse

/**
 * It has no checkForErrors, so callers must check success themselves.
 */
data class ChangePasswordResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val newAuthToken: String,
    val newRefreshToken: RefreshTokenResponse?,
    val newBiometricToken: NewBiometricTokenResponse?
)
