package com.drasatra.tpandroid.core.accountablepayments.models.fundingsource

/**
 * The type of 'state' supported when creating a funding source.
 */
enum class CreateFundingSourceType {
    /**
     * Manual micro-deposit-based verification.
     */
    Microdeposits,

    /**
     * OAuth-based linking.
     */
    Oauth,

    /**
     * Triggers OAuth-based linking.
     */
    Relink,

    /**
     * Triggers micro deposit like link.
     */
    Upgrade,
}
