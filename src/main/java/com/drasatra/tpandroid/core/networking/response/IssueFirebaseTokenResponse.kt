/*
 * Carries one nullable token string, so callers must handle null.
 */
package com.drasatra.tpandroid.core.networking.response

data class IssueFirebaseTokenResponse(
    val firebaseToken: String?)
