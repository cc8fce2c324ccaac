/*
 * Supplies the three navigation actions that leave the identity verification screen. Each is an
 * action-only direction with no arguments, so the destinations receive nothing through these
 * calls.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R

class VerifyIdentityFragmentDirections private constructor() {
    companion object {
        fun goToDocumentVerification(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToDocumentVerification)
        }

        fun goToPaymentsSuspended(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToPaymentsSuspended)
        }

        fun goToTermsOfService(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToTermsOfService)
        }
    }
}
