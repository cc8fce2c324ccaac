/*
 * Holds a user's account details as an immutable data class; contactPhone, traceUser, createdWhen
 * and matchedWhen may be null, and every other field requires a value.
 */
package com.drasatra.tpandroid.login.service.response

data class AccountInfoResponse(
    val userID: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val contactPhone: String?,
    val sendNewMessageEmails: Boolean,
    val userTimeZoneID: Int,
    val timeZoneIdentifier: String,
    val mfaSmsEnabled: Boolean,
    val biometricsEnabled: Boolean,

    val fullName: String,
    val initials: String,
    val userName: String,
    val traceUser: Boolean?,
    val createdWhen: String?,
    val matchedWhen: String?
)
