/*
 * Turns a payment amount into display text whose color follows the transfer direction and which is
 * optionally struck through. format picks a string resource and a theme color attribute, formats
 * totalAmount into that string, then spans the whole text.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

public data class PaymentAmount(
    val totalAmount: Float,
    val direction: TransferDirection,
    val strike: Boolean,
) {
    public fun format(context: Context): SpannableString {
        // Incoming and Outgoing get their own template and color. Any other direction falls back
        // to the usd template and the secondary text color.
        val (stringRes, colorAttr) = when (direction) {
            TransferDirection.Incoming -> R.string.positive_amount to com.drasatra.tpandroid.core.ui.R.attr.textColorIncomingPayment
            TransferDirection.Outgoing -> R.string.negative_amount to com.drasatra.tpandroid.core.ui.R.attr.textColorOutgoingPayment
            else -> R.string.usd to com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary
        }

        // totalAmount is the single format argument, so each template must take one float
        // placeholder.
        return context.getString(stringRes, totalAmount)
            .let(::SpannableString)
            .apply {
                // The color is resolved from a theme attribute, so the result depends on the
                // context's theme. The span runs from 0 to the full length.
                setSpan(ForegroundColorSpan(context.getColorResCompat(colorAttr)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The strike adds a second span over the same range, on top of the color.
                if (strike) {
                    setSpan(StrikethroughSpan(), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
    }
}
