package com.drasatra.tpandroid.core.accountablepayments.models.status

/*
The microDepositStatus property value correlates to the following statuses:
        1 --> Pending
        2 --> Processed
        3 --> Failed
        4 --> MaxAttempts
 */

enum class MicroDepositStatus {
    PENDING, PROCESSED, FAILED, MAX_ATTEMPTS, UNKNOWN;

    companion object {
        /**
         * Only codes 1 to 4 map to a real status. Null or any other code gives UNKNOWN, which has
         * no numeric code of its own.
         */
        fun from(status: Int?): MicroDepositStatus =
            when(status) {
                1 -> PENDING
                2 -> PROCESSED
                4 -> MAX_ATTEMPTS
                3 -> FAILED
                else -> UNKNOWN
            }
    }
}
