/*
 * Per-request auth settings; the header name defaults to AuthToken, and only
 * shouldRefreshAtUponUnauthError has no default.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth.model

import com.drasatra.mobile.core.networking.ktor.domain.CustomHeaders

data class RequestAuthorization(
    val token: String = "",
    val header: String = CustomHeaders.AUTH_TOKEN,
    val shouldRefreshAtUponUnauthError: Boolean,
    val isTokenUpdated: Boolean = false,
)
