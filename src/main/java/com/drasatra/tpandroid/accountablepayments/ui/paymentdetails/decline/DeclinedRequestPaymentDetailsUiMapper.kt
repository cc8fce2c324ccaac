/*
 * Maps a declined payment request to the values its detail screen shows: the absolute amount, so
 * -25 shows as 25, and local American-format dates for the last update and for creation.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.decline

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.utilities.DateTimeUtils
import kotlin.math.abs

object DeclinedRequestPaymentDetailsUiMapper {

    fun map(payment: Payment): DeclinedRequestPaymentDetailsUiModel =
        DeclinedRequestPaymentDetailsUiModel(
            headerAmount = abs(payment.amount),
            statusDate = payment.lastUpdatedWhen.formatDate(),
            requestedDate = payment.createdWhen.formatDate()
        )

    /**
     * A null from parsing or converting this ISO UTC timestamp yields an empty string.
     */
    private fun String.formatDate(): String =
        DateTimeUtils.parseIsoDateToZonedDateTime(this)
            ?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
            ?.let { DateTimeUtils.getAmericanDateString(it) }
            .orEmpty()
}
