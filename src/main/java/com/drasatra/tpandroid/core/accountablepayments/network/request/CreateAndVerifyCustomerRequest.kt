/*
 * Bundles identity, address and contact fields for creating and verifying a money-transfer
 * customer.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

/**
 * address2 and phone default to null, but correlationId is nullable and still has to be passed
 * explicitly.
 */
internal data class CreateAndVerifyCustomerRequest(
    val ssn: String,
    val dateOfBirth: String,
    val postalCode: String,
    val city: String,
    val address1: String,
    val address2: String? = null,
    val phone: String? = null,
    val type: String,
    val email: String,
    val lastName: String,
    val firstName: String,
    val state: String,
    val correlationId: String?,
)
