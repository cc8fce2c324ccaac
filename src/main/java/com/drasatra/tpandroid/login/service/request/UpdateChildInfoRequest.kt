/*
 * Holds the oldest child's first name and birthdate, both as plain strings.
 */
package com.drasatra.tpandroid.login.service.request

data class UpdateChildInfoRequest(
    val oldestChildFirstName: String,
    val oldestChildBirthdate: String
)
