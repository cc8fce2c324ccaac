/*
 * Builds the navigation action from this screen to the pay-balance destination. The private
 * constructor leaves the companion factory as the only entry point. Each access to arguments
 * builds a fresh Bundle under the keys "balance" and "negativeBalanceId".
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R

public class NegativeBalanceFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal balance and id compare equal.
     */
    private data class GoToPayBalance(
        public val balance: Float,
        public val negativeBalanceId: Int,
    ) : NavDirections {
        public override val actionId: Int = R.id.goToPayBalance

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putFloat("balance", this.balance)
                result.putInt("negativeBalanceId", this.negativeBalanceId)
                return result
            }
    }

    public companion object {
        public fun goToPayBalance(balance: Float, negativeBalanceId: Int): NavDirections =
                GoToPayBalance(balance, negativeBalanceId)
    }
}
