/*
 * Builds the navigation action to the fraud check destination, carrying one boolean under the key
 * "openAddBankAccountFlow". The private constructor means callers go through the companion
 * factory.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R

class PaymentsOnboardingStartFragmentDirections private constructor() {
  private data class GoToFraudCheck(
    public val openAddBankAccountFlow: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.goToFraudCheck

    /**
     * A new Bundle is built on every read, so each access returns its own copy.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openAddBankAccountFlow", this.openAddBankAccountFlow)
        return result
      }
  }

  public companion object {
    public fun goToFraudCheck(openAddBankAccountFlow: Boolean = false): NavDirections =
        GoToFraudCheck(openAddBankAccountFlow)
  }
}
