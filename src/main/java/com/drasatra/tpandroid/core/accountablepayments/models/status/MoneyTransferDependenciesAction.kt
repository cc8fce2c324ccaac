/*
 * Holds integer action codes as constants in a companion object.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

class MoneyTransferDependenciesAction {
    companion object {
        const val CancelTransactions = 1
        const val UpdateToNewFundingSource = 2
    }
}
