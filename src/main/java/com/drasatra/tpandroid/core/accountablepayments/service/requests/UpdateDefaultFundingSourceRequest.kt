/*
 * Pairs a funding source id with a money-transfer customer id for a default-source update.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class UpdateDefaultFundingSourceRequest(
        val id: Int,
        val moneyTransferCustomerId: Int
)
