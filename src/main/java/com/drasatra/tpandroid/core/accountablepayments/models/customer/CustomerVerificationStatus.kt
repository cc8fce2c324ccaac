/*
 * Maps integer status codes to customer verification states, each entry keeping its own code in
 * status.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

enum class CustomerVerificationStatus(val status: Int) {
    Pending(1),
    Reviewed(2),
    Verified(3),
    Failed(4),
    OnHold(5),
    Unknown(-1);

    companion object {
        /**
         * Null and any code other than 1 through 5 give Unknown, so from(3) gives Verified and
         * from(0) gives Unknown.
         */
        fun from(status: Int?): CustomerVerificationStatus = when (status) {
            Pending.status -> Pending
            Reviewed.status -> Reviewed
            Verified.status -> Verified
            Failed.status -> Failed
            OnHold.status -> OnHold
            else -> Unknown
        }
    }
}
