/*
 * Holds account details with a matchCode and time zone.
 */
package com.drasatra.tpandroid.login.service.response

/**
 * Child names and birthdate, coparent names and createdWhen may be null; every other field,
 * including mfaSmsEnabled, is required.
 */
data class UnmatchedAccountInfoResponse (
    val childBirthdate: String?,
    val childFirstName: String?,
    val coparentFirstName: String?,
    val coparentLastName: String?,
    val email: String,
    val firstName: String,
    val lastName: String,
    val matchCode: String,
    val mfaSmsEnabled: Boolean,
    val phoneNumber: String,
    val timeZone: String,
    val timeZoneId: Int,
    val createdWhen: String?
    )
