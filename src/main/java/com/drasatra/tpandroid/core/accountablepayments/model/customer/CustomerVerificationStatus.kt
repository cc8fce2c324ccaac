/*
 * Maps integer customer verification codes, possibly null, to enum constants.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

enum class CustomerVerificationStatus(val status: Int) {
    Pending(1),
    Reviewed(2),
    Verified(3),
    Failed(4),
    OnHold(5),
    Unknown(-1);

    companion object {
        /**
         * Compares the input with each constant's status. Null, or any unlisted code such as 0 or
         * 7, falls to Unknown.
         */
        fun from(status: Int?) =
            when (status) {
                Pending.status -> Pending
                Reviewed.status -> Reviewed
                Verified.status -> Verified
                Failed.status -> Failed
                OnHold.status -> OnHold
                else -> Unknown
            }
    }
}
