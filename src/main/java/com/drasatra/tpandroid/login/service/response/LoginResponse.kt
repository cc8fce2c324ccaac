/*
 * Holds a login reply; only authToken and refreshToken are non-null, so every other field may be
 * missing.
 */
package com.drasatra.tpandroid.login.service.response

import com.drasatra.tpandroid.core.networking.response.RefreshTokenResponse

/**
 * refreshToken uses the core networking RefreshTokenResponse, not this package's same-named class.
 */
data class LoginResponse(
    val authToken: String,
    val loginLogId: Int?,
    val refreshToken: RefreshTokenResponse,
    val firebaseAuthToken: String?,
    val mfaCookie: String?,
    val redactedPhoneNumber: String?,
    val authTokenMobile: AuthTokenMobileResponse?,
    val errorCode: Int?,
    val errorMessage: String?,
    val success: Boolean?
)
