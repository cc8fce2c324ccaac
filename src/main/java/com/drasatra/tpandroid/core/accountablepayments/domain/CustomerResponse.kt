/*
 * Fetches the customer from the payments API with the header provider's backend API version
 * header, and hands back the BaseResponse unchanged.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCustomerResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

suspend fun PaymentsService.customerResponse(): BaseResponse<GetCustomerResponse> {
    return paymentsApi.get().getCustomer(headerProvider.getBackendApiVersionHeader())
}
