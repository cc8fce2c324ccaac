/*
 * How a payment update ended: Success, Failure carrying an error text, or Dismiss. All are
 * Parcelable, so the result can be put in a Bundle.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UpdatePaymentResult : Parcelable {
    @Parcelize
    data object Success : UpdatePaymentResult

    @Parcelize
    data class Failure(val errorText: String) : UpdatePaymentResult

    @Parcelize
    data object Dismiss : UpdatePaymentResult
}
