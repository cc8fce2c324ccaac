/*
 * Builds the navigation actions that leave the send-payment screen: one action with no arguments
 * and two that each carry one argument under the key "args". Callers get NavDirections only from
 * the companion factories. The private data classes hold the argument and build a fresh Bundle
 * each time arguments is read.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get these actions.
 */
class SendPaymentFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal args compare equal.
     */
    private data class OpenConfirmSendPaymentDialog(
        val args: ConfirmSendPaymentArgs
    ) : NavDirections {
        /**
         * The id names an action in the navigation graph; navigating with it from a destination
         * that lacks this action fails in NavController.
         */
        override val actionId: Int = R.id.openConfirmSendPaymentDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The non-null args is stored on every read of arguments, and a type that is
                // neither Parcelable nor Serializable throws on that read rather than when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(ConfirmSendPaymentArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmSendPaymentArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(ConfirmSendPaymentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class OpenAddFundingSourceDialog(
        val args: AddFundingSourceArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openAddFundingSourceDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(AddFundingSourceArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This action carries only its id and no arguments.
         */
        fun openPlaidUpgradeDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.openPlaidUpgradeDialog)

        fun openConfirmSendPaymentDialog(args: ConfirmSendPaymentArgs): NavDirections =
                OpenConfirmSendPaymentDialog(args)

        fun openAddFundingSourceDialog(args: AddFundingSourceArgs): NavDirections =
                OpenAddFundingSourceDialog(args)
    }
}
