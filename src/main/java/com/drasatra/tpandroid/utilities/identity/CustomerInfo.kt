/*
 * Immutable customer identity and postal details; only the second address line and the phone
 * number may be null.
 */
package com.drasatra.tpandroid.utilities.identity

data class CustomerInfo(
    val addressLine1: String,
    val addressLine2: String? = null,
    val city: String,
    val dateOfBirth: String,
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String? = null,
    val ssn: String,
    val state: String,
    val zipCode: String
)
