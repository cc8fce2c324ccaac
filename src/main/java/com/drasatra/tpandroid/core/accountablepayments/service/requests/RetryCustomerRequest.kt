/*
 * Pairs an external customer id with the customer payload; getRetryCustomerRequest builds it.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class RetryCustomerRequest(
    val externalCustomerId: String,
    val externalRequest: CreateAndVerifyCustomerRequest
)
