/*
 * Maps numeric funding-source codes to constants; null or any unlisted code, such as 0, yields
 * Unverified.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

enum class FundingSourceStatus(val status: Int) {
    Verified(1),
    Unverified(2);

    companion object {
        private val map = entries.associateBy(FundingSourceStatus::status)
        fun from(status: Int?) = map[status] ?: Unverified
    }
}
