/*
 * Carries a transfer id and integer status; notes stays null unless given.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class UpdateTransferRequestBody(
        val id: Int,
        val status: Int,
        val notes: String? = null
)
