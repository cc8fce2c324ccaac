/*
 * Pairs a success flag and error code with an optional message and fees.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class GetTransferFeesResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val value: TransferFeesResponse?
)
