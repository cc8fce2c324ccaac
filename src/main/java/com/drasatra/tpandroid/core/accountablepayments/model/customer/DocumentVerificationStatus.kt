/*
 * Converts integer verification-status codes into enum constants, with Unknown at -1 as the
 * catch-all.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

enum class DocumentVerificationStatus(val status: Int) {
    Pending(1),
    Reviewed(2),
    Unknown(-1);

    companion object {
        /**
         * Null, -1 or any unlisted code returns Unknown, and only 1 and 2 match.
         */
        fun from(status: Int?): DocumentVerificationStatus = when (status) {
            Pending.status -> Pending
            Reviewed.status -> Reviewed
            else -> Unknown
        }
    }
}
