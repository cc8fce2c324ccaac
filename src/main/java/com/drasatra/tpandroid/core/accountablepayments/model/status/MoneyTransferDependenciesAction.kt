/*
 * Holds integer constants naming the two money-transfer dependency actions.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

class MoneyTransferDependenciesAction {
  companion object {
    const val CancelTransactions = 1
    const val UpdateToNewFundingSource = 2
  }
}
