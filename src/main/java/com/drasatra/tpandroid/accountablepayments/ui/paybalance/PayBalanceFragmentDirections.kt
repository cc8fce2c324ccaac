/*
 * Builds the NavDirections for the two ways of leaving the pay-balance screen. One is a plain
 * action to payments home; the other opens the confirm dialog and carries a ConfirmPayBalanceArgs
 * under the key "args".
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R
import java.io.Serializable

class PayBalanceFragmentDirections private constructor() {
  /**
   * Private, so callers can only build it through openConfirmPayBalanceDialog.
   */
  private data class OpenConfirmPayBalanceDialog(
    public val args: ConfirmPayBalanceArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.openConfirmPayBalanceDialog

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if the type implements neither, the exception
        // is thrown when arguments is read, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmPayBalanceArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmPayBalanceArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    public fun goToPaymentsHome(): NavDirections = ActionOnlyNavDirections(R.id.goToPaymentsHome)

    public fun openConfirmPayBalanceDialog(args: ConfirmPayBalanceArgs): NavDirections =
        OpenConfirmPayBalanceDialog(args)
  }
}
