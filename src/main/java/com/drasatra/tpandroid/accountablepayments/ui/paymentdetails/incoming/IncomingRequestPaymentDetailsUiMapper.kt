/*
 * Maps a Payment to the incoming-request details model, which holds an unsigned amount and the
 * creation time as verbose local text.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.incoming

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.utilities.DateTimeUtils

object IncomingRequestPaymentDetailsUiMapper {
    fun map(payment: Payment): IncomingRequestPaymentDetailsUiModel {
        val utcTime = DateTimeUtils.parseIsoDateToZonedDateTime(payment.createdWhen)
        // If any step returns null, including a failed parse, the date text is left empty.
        val dateTimeText = utcTime?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
                ?.let { DateTimeUtils.getVerboseReadableDateTime(it) } ?: ""

        // abs drops the sign, so an amount of -25.0 shows as 25.0.
        return IncomingRequestPaymentDetailsUiModel(Math.abs(payment.amount), dateTimeText)
    }
}
