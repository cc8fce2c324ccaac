/*
 * Builds a row's text by giving its string resource each argument as an int, a string or a
 * formatted nested resource.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.content.Context

import androidx.annotation.StringRes

data class PaymentDetailRow(
    @StringRes val resId: Int,
    val args: List<PaymentDetailArgument>
) {
    fun getString(context: Context) =
        context.getString(
            resId,
            *args.map { it.getInt() ?: it.getString() ?: it.getFormattedString(context) }
                .toTypedArray()
        )
}
