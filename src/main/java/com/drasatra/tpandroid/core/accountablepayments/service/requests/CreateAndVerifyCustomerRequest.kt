/*
 * Request payload for creating and verifying a customer. `address2` and `phone` default to null;
 * `correlationId` is nullable but has no default.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class CreateAndVerifyCustomerRequest(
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
