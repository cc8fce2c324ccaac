package com.drasatra.tpandroid.core.accountablepayments.models.status

import com.drasatra.tpandroid.core.storage.model.SubscriptionTier

/*
The moneyTransferFeeType property value correlates to the following statuses:
        1 --> Free User, non-first transfer
        2 --> Free User, first transfer
        3 --> Standard User, non-first transfer
        4 --> Standard User, first transfer
        5 --> Premium User
        6 --> Fee exceeded max percentage
        7 --> No fee
        8 --> Basic User
*/

enum class MoneyTransferFeeType(val type: Int) {
    FreeUser(1),
    FreeUserFirstTransfer(2),
    StandardUser(3),
    StandardUserFirstTransfer(4),
    PremiumUser(5),
    FeeExceededMaxPercentage(6),
    NoFee(7),
    BasicUser(8);

    companion object {
        private val map: Map<Int, MoneyTransferFeeType> = entries.associateBy { it.type }
        /**
         * An unmapped or null code returns null here, with no fallback entry.
         */
        fun from(type: Int?): MoneyTransferFeeType? = map[type]

        /**
         * PREMIUM ignores firstTransfer. A null or other tier gives null. FeeExceededMaxPercentage
         * and NoFee never come from a tier.
         */
        fun from(tier: SubscriptionTier?, firstTransfer: Boolean = false): MoneyTransferFeeType? {
            return when(tier) {
                SubscriptionTier.NONE -> if (firstTransfer) FreeUserFirstTransfer else FreeUser
                SubscriptionTier.BASIC -> if (firstTransfer) StandardUserFirstTransfer else StandardUser
                SubscriptionTier.PREMIUM -> PremiumUser
                else -> null
            }
        }
    }
}
