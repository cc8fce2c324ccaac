/*
 * Maps integer status codes to verification states, resolving each code through a lookup table
 * built from every entry.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

enum class VerificationStatus(val status: Int) {
    Pending(0),
    Unverified(1),
    Verified(2),
    Retry(3),
    Document(4),
    Suspended(5),
    Deactivated(6),
    ;

    companion object {
        /**
         * A null or unmapped code, such as 9, falls back to Unverified.
         */
        fun from(status: Int?) = status?.let { map[it] } ?: Unverified

        private val map: Map<Int, VerificationStatus> = entries.associateBy { it.status }
    }
}
