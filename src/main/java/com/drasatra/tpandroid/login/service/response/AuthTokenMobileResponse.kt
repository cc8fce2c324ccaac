/*
 * Holds an auth token with user data; caseID and premiumMembershipExpDate may be null.
 */
package com.drasatra.tpandroid.login.service.response

data class AuthTokenMobileResponse(
    val authToken: String,
    val userID: Int,
    val caseID: Int?,
    val userName: String,
    val pushNotificationTag: String,
    val premiumMembershipExpDate: String?
)
