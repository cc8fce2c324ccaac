/*
 * Maps integer codes to the review state of a verification document.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

enum class DocumentVerificationStatus(val status: Int) {
    Pending(1),
    Reviewed(2),
    Unknown(-1);

    companion object {
        /**
         * Null and any code other than 1 or 2 give Unknown, so from(2) gives Reviewed.
         */
        fun from(status: Int?): DocumentVerificationStatus = when (status) {
            Pending.status -> Pending
            Reviewed.status -> Reviewed
            else -> Unknown
        }
    }
}
