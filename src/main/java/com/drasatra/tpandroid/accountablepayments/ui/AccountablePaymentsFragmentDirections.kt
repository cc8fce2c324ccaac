/*
 * Builds the NavDirections values for each navigation action that leaves the accountable payments
 * screen, pairing an action id from R.id with a Bundle of that action's arguments. The companion's
 * factory functions are the only way to get these values, because the class constructor is
 * private. Actions with no arguments return ActionOnlyNavDirections directly. Actions with
 * arguments return a private data class whose arguments getter builds a Bundle keyed by each
 * argument's name. Being data classes, two directions holding equal arguments compare equal.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsArgs
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentArgs
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * its companion's factories.
 */
public class AccountablePaymentsFragmentDirections private constructor() {
    public companion object {
        public fun goToOnboardingStart(): NavDirections =
            ActionOnlyNavDirections(R.id.goToOnboardingStart)

        public fun goToRequestPayment(coparentAccountHasIssue: Boolean): NavDirections =
            AccountablePaymentsFragmentDirections.GoToRequestPayment(coparentAccountHasIssue)

        public fun gotoSendPayment(
            requestedPayment: Payment?,
            coparentAccountHasIssue: Boolean,
        ): NavDirections =
            AccountablePaymentsFragmentDirections.GotoSendPayment(requestedPayment,
                coparentAccountHasIssue)

        /**
         * The balance is carried as a Float, and the receiving side must read it back as a Float
         * under the key "dwollaBalance".
         */
        public fun goToFundingSources(refreshAccounts: Boolean, dwollaBalance: Float):
            NavDirections =
            AccountablePaymentsFragmentDirections.GoToFundingSources(refreshAccounts,
                dwollaBalance)

        public fun goToPaymentsSuspended(): NavDirections =
            ActionOnlyNavDirections(R.id.goToPaymentsSuspended)

        /**
         * Defaults to false, so callers that do not open the add-bank-account flow can call this
         * with no argument.
         */
        public fun goToFraudCheck(openAddBankAccountFlow: Boolean = false): NavDirections =
            AccountablePaymentsFragmentDirections.GoToFraudCheck(openAddBankAccountFlow)

        public fun goToPhoneNumberRequired(): NavDirections =
            ActionOnlyNavDirections(R.id.goToPhoneNumberRequired)

        public fun goToMfaRequired(): NavDirections = ActionOnlyNavDirections(R.id.goToMfaRequired)

        public fun goToNegativeBalance(
            payBalanceEnabled: Boolean,
            dwollaBalance: Float,
            negativeBalanceId: Int,
        ): NavDirections =
            AccountablePaymentsFragmentDirections.GoToNegativeBalance(payBalanceEnabled,
                dwollaBalance, negativeBalanceId)

        public fun goToPaymentsOnHold(): NavDirections =
            ActionOnlyNavDirections(R.id.goToPaymentsOnHold)

        public fun openDateRangeDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.openDateRangeDialog)

        public fun openPaymentDetailsDialog(args: PaymentDetailsArgs): NavDirections =
            AccountablePaymentsFragmentDirections.OpenPaymentDetailsDialog(args)

        public fun openUpdatePaymentDialog(args: UpdatePaymentArgs): NavDirections =
            AccountablePaymentsFragmentDirections.OpenUpdatePaymentDialog(args)
    }

    /**
     * Carries one flag, written under the key "coparentAccountHasIssue", which the destination
     * must read under the same name.
     */
    private data class GoToRequestPayment(
        public val coparentAccountHasIssue: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.goToRequestPayment

        /**
         * A getter rather than a stored Bundle, so every read builds a new Bundle from the current
         * field values.
         */
        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("coparentAccountHasIssue", this.coparentAccountHasIssue)
                return result
            }
    }

    private data class GotoSendPayment(
        public val requestedPayment: Payment?,
        public val coparentAccountHasIssue: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.gotoSendPayment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Picks how to store the payment by checking at run time whether Payment
                // implements Parcelable, falling back to Serializable.
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
                    // The cast is to a nullable type, so a null requestedPayment is stored as a
                    // null value under the key instead of throwing.
                    result.putParcelable("requestedPayment", this.requestedPayment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    result.putSerializable("requestedPayment",
                        this.requestedPayment as Serializable?)
                } else {
                    // This is thrown only when arguments is read, not when the direction is
                    // created, if Payment implements neither interface.
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The flag goes in a separate key from the payment, so its place after the payment
                // in the Bundle has no effect.
                result.putBoolean("coparentAccountHasIssue", this.coparentAccountHasIssue)
                return result
            }
    }

    /**
     * refreshAccounts and dwollaBalance travel together, so every navigation to funding sources
     * must supply both values.
     */
    private data class GoToFundingSources(
        public val refreshAccounts: Boolean,
        public val dwollaBalance: Float,
    ) : NavDirections {
        public override val actionId: Int = R.id.goToFundingSources

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("refreshAccounts", this.refreshAccounts)
                result.putFloat("dwollaBalance", this.dwollaBalance)
                return result
            }
    }

    /**
     * The default is repeated here so the data class can also be built without the flag.
     */
    private data class GoToFraudCheck(
        public val openAddBankAccountFlow: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int = R.id.goToFraudCheck

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("openAddBankAccountFlow", this.openAddBankAccountFlow)
                return result
            }
    }

    private data class GoToNegativeBalance(
        public val payBalanceEnabled: Boolean,
        public val dwollaBalance: Float,
        public val negativeBalanceId: Int,
    ) : NavDirections {
        /**
         * The action id is fixed per class, so only the three argument values differ between two
         * GoToNegativeBalance values.
         */
        public override val actionId: Int = R.id.goToNegativeBalance

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("payBalanceEnabled", this.payBalanceEnabled)
                result.putFloat("dwollaBalance", this.dwollaBalance)
                // negativeBalanceId is written as an Int, so a reader using another numeric getter
                // would not get this value back.
                result.putInt("negativeBalanceId", this.negativeBalanceId)
                return result
            }
    }

    /**
     * Wraps a whole PaymentDetailsArgs object and passes it as a single "args" entry rather than
     * splitting it into separate keys.
     */
    private data class OpenPaymentDetailsDialog(
        public val args: PaymentDetailsArgs,
    ) : NavDirections {
        public override val actionId: Int = R.id.openPaymentDetailsDialog

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // args is non-null, so the cast is non-null, unlike the Payment branch above.
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    // As with Payment, this is reached only when arguments is read and
                    // PaymentDetailsArgs implements neither interface.
                    throw UnsupportedOperationException(PaymentDetailsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Both dialog actions use the key "args", but each builds its own Bundle, so the two never
     * collide.
     */
    private data class OpenUpdatePaymentDialog(
        public val args: UpdatePaymentArgs,
    ) : NavDirections {
        public override val actionId: Int = R.id.openUpdatePaymentDialog

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The same Parcelable-then-Serializable choice is made at run time, here for
                // UpdatePaymentArgs.
                if (Parcelable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UpdatePaymentArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(UpdatePaymentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
