/*
 * Builds the navigation requests the fraud-check screen can issue, each pairing an R.id action
 * with an argument Bundle. Callers can only use the companion factory methods, because the
 * constructor and the argument-carrying classes are private. Three actions carry no arguments and
 * use ActionOnlyNavDirections. The other three build a fresh Bundle every time their arguments
 * getter is read. Each picks putParcelable or putSerializable by checking the argument's class at
 * runtime, and throws UnsupportedOperationException when the class is neither.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceArgs
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import java.io.Serializable

class FraudCheckFragmentDirections private constructor() {
    /**
     * Sends the boolean flag and the verification status under the keys "areDwollaTosAccepted" and
     * "verificationStatus". The receiving destination must read those same key strings.
     */
    private data class GoToVerifyIdentity(
        val areDwollaTosAccepted: Boolean,
        val verificationStatus: VerificationStatus
    ) : NavDirections {
        override val actionId: Int = R.id.goToVerifyIdentity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("areDwollaTosAccepted", this.areDwollaTosAccepted)
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable. An enum implements Serializable through java.lang.Enum, so an
                // enum falls into the second branch.
                if (Parcelable::class.java.isAssignableFrom(VerificationStatus::class.java)) {
                    result.putParcelable("verificationStatus", this.verificationStatus as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerificationStatus::class.java)) {
                    result.putSerializable("verificationStatus", this.verificationStatus as
                            Serializable)
                } else {
                    // This is thrown only when the Bundle is built, which happens on reading
                    // arguments, not when the directions object is created.
                    throw UnsupportedOperationException(VerificationStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both dialog directions store their payload under the same key "args". The destinations are
     * told apart only by the action id.
     */
    private data class OpenAddFundingSourceDialog(
        val args: AddFundingSourceArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openAddFundingSourceDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-then-Serializable order as the verification status
                // above, so a type implementing both is stored as Parcelable.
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

    private data class OpenRemoveFundingSourceDialog(
        val args: RemoveFundingSourceArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openRemoveFundingSourceDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RemoveFundingSourceArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RemoveFundingSourceArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(RemoveFundingSourceArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives
         * no values from this action.
         */
        fun goToPaymentsSuspended(): NavDirections =
                ActionOnlyNavDirections(R.id.goToPaymentsSuspended)

        fun goToPaymentsOnboardingStart(): NavDirections =
                ActionOnlyNavDirections(R.id.goToPaymentsOnboardingStart)

        fun openAddFundingSourceDialog(args: AddFundingSourceArgs): NavDirections =
                OpenAddFundingSourceDialog(args)

        fun openRemoveFundingSourceDialog(args: RemoveFundingSourceArgs): NavDirections =
                OpenRemoveFundingSourceDialog(args)

        /**
         * Returns a new data-class instance on every call. Two calls with equal flag and status
         * values compare equal, since equality covers only the constructor properties.
         */
        fun goToVerifyIdentity(
            areDwollaTosAccepted: Boolean,
            verificationStatus: VerificationStatus
        ): NavDirections = GoToVerifyIdentity(areDwollaTosAccepted, verificationStatus)

        /**
         * Like the other argument-free actions, this only selects the destination by its action
         * id.
         */
        fun goToDocumentVerification(): NavDirections =
                ActionOnlyNavDirections(R.id.goToDocumentVerification)
    }
}
