/*
 * Carries one customer record from the service, nesting a LatestDocumentResponse and a
 * BalanceResponse; every property is nullable, so callers must handle absent values.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class GetCustomerResponse(
    val id: Int?,
    val userId: Int?,
    val externalId: String?,
    val correlationId: String?,
    val status: Int?,
    val verificationStatus: Int?,
    val isLegacyUser: Boolean?,
    val canMakePayments: Boolean?,
    val expressPayIntroLastViewed: String?,
    val createdWhen: String?,
    val verified: Boolean?,
    val latestDocument: LatestDocumentResponse?,
    val balance: BalanceResponse?
)
