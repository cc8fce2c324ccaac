package com.drasatra.tpandroid.core.networking.models

/**
 * Token defaults to empty and the header to "AuthToken"; authorized has no default.
 */
data class RequestAuthorization(val token : String = "", val header : String = "AuthToken", val authorized : Boolean, val refreshedToken : Boolean = false)
