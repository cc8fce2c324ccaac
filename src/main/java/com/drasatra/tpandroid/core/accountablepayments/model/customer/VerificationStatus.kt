/*
 * Converts integer verification codes to named states through a lookup map keyed by status.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

enum class VerificationStatus(val status: Int) {
    Pending(0),
    Unverified(1),
    Verified(2),
    Retry(3),
    Document(4),
    Suspended(5),
    Deactivated(6);

    companion object {
        private val map = entries.associateBy(VerificationStatus::status)

        fun from(status: Int?): VerificationStatus {
            // A null or unmapped code, such as 7, falls back to Unverified.
            return status?.let(map::get) ?: Unverified
        }
    }
}
