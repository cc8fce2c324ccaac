/*
 * Requests the customer's latest document from the payments API with the backend API version
 * header, and returns the BaseResponse as received.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.tpandroid.core.accountablepayments.service.response.LatestDocumentResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

suspend fun PaymentsService.documentResponse(): BaseResponse<LatestDocumentResponse> {
    return paymentsApi.get().getLatestCustomerDocument(headerProvider.getBackendApiVersionHeader())
}
