/*
 * Request-payment state that carries the RequestInfo of the request being started.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo

data class StartRequestUiState(
    val requestInfo: RequestInfo
) : RequestPaymentUiState()
