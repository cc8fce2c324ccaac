/*
 * Wraps a single non-null link token string from the service.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class GetLinkTokenResponse(
    val linkToken: String
)
