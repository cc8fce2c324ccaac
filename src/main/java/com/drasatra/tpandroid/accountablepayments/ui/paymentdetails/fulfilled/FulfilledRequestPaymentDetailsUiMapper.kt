/*
 * Maps a fulfilled payment request to its detail screen text: a verbose local date of fulfilment
 * and the first non-blank request description found.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.fulfilled

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.attachedPayment
import com.drasatra.tpandroid.utilities.DateTimeUtils

object FulfilledRequestPaymentDetailsUiMapper {

    fun map(payment: Payment): FulfilledRequestPaymentDetailsUiModel {
        // A source date that is blank or cannot be parsed gives an empty dateText.
        val formattedDate =
            DateTimeUtils.parseIsoDateToZonedDateTime(payment.getFulfilledDateSource())
                ?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
                ?.let { DateTimeUtils.getVerboseReadableDateTime(it) }
                .orEmpty()

        return FulfilledRequestPaymentDetailsUiModel(
            dateText = formattedDate,
            descriptionText = payment.getOriginalRequestDescription()
        )
    }

    /**
     * Prefers the timestamps of the attached fulfilling payment, falling back from a null or blank
     * lastProcessedWhen to lastUpdatedWhen and then createdWhen. With no attached payment, it uses
     * this payment's own lastUpdatedWhen, then createdWhen.
     */
    private fun Payment.getFulfilledDateSource(): String {
        val fulfillingPayment = this.attachedPayment
        if (fulfillingPayment != null) {
            return fulfillingPayment
                .lastProcessedWhen
                .orEmpty()
                .ifBlank { fulfillingPayment.lastUpdatedWhen }
                .ifBlank { fulfillingPayment.createdWhen }
        }
        return lastUpdatedWhen.ifBlank { createdWhen }
    }

    // Always show the parent request description first, then fall back to the payment's own
    // description and those of the fulfilling payment.
    private fun Payment.getOriginalRequestDescription(): String {
        val fulfillingPayment = this.attachedPayment
        // Null and blank entries are skipped; if all four are skipped, the result is an empty
        // string.
        return listOf(
            paymentRequest?.description,
            description,
            fulfillingPayment?.paymentRequest?.description,
            fulfillingPayment?.description
        ).firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }
}
