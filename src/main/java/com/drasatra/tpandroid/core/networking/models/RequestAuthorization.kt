package com.drasatra.tpandroid.core.networking.models

/**
 * Token defaults to empty and the header to "AuthToken"; the refresh flag has no default.
 */
data class RequestAuthorization(val token : String = "", val header : String = "AuthToken", val shouldRefreshAtUponUnauthError : Boolean, val isTokenUpdated : Boolean = false)
