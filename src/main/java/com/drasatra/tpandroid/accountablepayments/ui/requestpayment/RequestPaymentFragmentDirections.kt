/*
 * Builds the navigation action that opens the confirm-request dialog from the request-payment
 * screen. openConfirmRequestDialog wraps a ConfirmRequestArgs in a private NavDirections whose
 * action ID is R.id.openConfirmRequestDialog and whose arguments hold the args under the key
 * "args". The private constructor leaves the companion factory as the only entry point.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestArgs
import java.io.Serializable

class RequestPaymentFragmentDirections private constructor() {
    private data class OpenConfirmRequestDialog(
        val args: ConfirmRequestArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openConfirmRequestDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. If ConfirmRequestArgs implements
                // neither, reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmRequestArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(ConfirmRequestArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun openConfirmRequestDialog(args: ConfirmRequestArgs): NavDirections =
                OpenConfirmRequestDialog(args)
    }
}
