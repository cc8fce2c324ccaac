package com.drasatra.tpandroid.accountablepayments.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.model.payments.hasAttachedPayment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.transactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.UnknownTransactionStatus
import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.ZonedDateTime

/**
 * Several util functions which should be used across the application.
 */
class PaymentUiUtils {
    companion object {

        /**
         * Get the string resource describing the transaction status of the payment.
         */
        fun getTransactionStatusText(
            payment: Payment
        ): Int {
            // This when has no else branch, so it must cover every status subtype; a new subtype
            // needs a branch here.
            return when (val status = payment.transactionStatus) {
                is StandardTransactionStatus -> getStandardTransactionStatusText(status)
                is RequestedTransactionStatus -> getRequestedTransactionStatusText(status)
                is ScheduledTransactionStatus -> getScheduledTransactionStatusText(status)
                is UnknownTransactionStatus -> R.string.payment_type_unknown
            }
        }

        private fun getStandardTransactionStatusText(status: StandardTransactionStatus): Int {
            return when (status) {
                StandardTransactionStatus.Pending -> R.string.payment_type_pending
                StandardTransactionStatus.Processed -> R.string.payment_type_processed
                StandardTransactionStatus.Failed -> R.string.payment_type_failed
                StandardTransactionStatus.Canceled -> R.string.payment_type_cancelled
            }
        }

        private fun getRequestedTransactionStatusText(status: RequestedTransactionStatus): Int {
            return when (status) {
                // An open request shows the same pending text as a pending standard payment.
                RequestedTransactionStatus.Requested -> R.string.payment_type_pending
                RequestedTransactionStatus.Declined -> R.string.payment_type_declined
                RequestedTransactionStatus.Canceled -> R.string.payment_type_cancelled
            }
        }

        private fun getScheduledTransactionStatusText(status: ScheduledTransactionStatus): Int {
            return when (status) {
                ScheduledTransactionStatus.Enabled -> R.string.payment_type_scheduled
                // A disabled schedule shows the declined text, and any other scheduled status
                // shows the cancelled text.
                ScheduledTransactionStatus.Disabled -> R.string.payment_type_declined
                else -> R.string.payment_type_cancelled
            }
        }

        /**
         * Check if payment should display date with created or scheduled date. If payment has a
         * scheduled date and is either active or has an attached payment, the scheduled date is
         * used; otherwise the created date is used.
         */
        fun getTransactionDateText(
            payment: Payment
        ): String {
            val scheduledWhen = payment.scheduledWhen
            val createdWhen = payment.createdWhen

            return if (scheduledWhen != null) {
                val hasParent: Boolean = payment.hasAttachedPayment
                val isActive: Boolean = payment.transactionStatus.isActive

                if (isActive || hasParent) {
                    DateTimeUtils.getTimeZoneDateString(scheduledWhen)
                } else {
                    DateTimeUtils.getTimeZoneDateString(createdWhen)
                }
            } else {
                DateTimeUtils.getTimeZoneDateString(createdWhen)
            }
        }

        /**
         * Get formatted details for recurring payment. This will return formatted string based
         * on recurring template R.string.recurring_payment_template. Depending on the payment
         * type, day of month will be found differently.
         */
        fun getRecurringPaymentDetails(
            context: Context,
            payment: Payment
        ): String {
            // A scheduled payment supplies its own dates; any other type uses its linked scheduled
            // payment, which may be null.
            val scheduledPayment = if (payment.type == PaymentType.ScheduledPayment) {
                payment
            } else {
                payment.scheduledPayment
            }

            // find either the scheduled payment date or original created date
            val paymentTemplateDate = scheduledPayment?.run {
                // A blank scheduledWhen falls back to the scheduled payment's createdWhen. A null
                // one, or no scheduled payment, falls back to this payment's createdWhen.
                scheduledWhen?.let { if (it.isBlank()) createdWhen else it }
            } ?: payment.createdWhen

            // The template takes the ordinal day first and the full date second.
            return context.getString(
                R.string.recurring_payment_template,
                paymentTemplateDate.getDayOfMonthOrdinal(context),
                DateTimeUtils.getTimeZoneDateString(paymentTemplateDate),
            )
        }

        /** Fetch the day of the month for a string date and return the ordinal string. */
        private fun String.getDayOfMonthOrdinal(context: Context): String {
            val day = DateTimeUtils.getTimeZoneDayOfMonth(this)
            return DateTimeUtils.getDayOfMonthOrdinal(context, day)
        }

        /**
         * Get the day of month and return the string resource of its ordinal form i.e. 1st, 19th
         */
        fun getDayOfMonthOrdinalRes(date: ZonedDateTime): Int {
            return DateTimeUtils.getDayOfMonthOrdinalRes(date.dayOfMonth)
        }

        /**
         * Get description string of the payment. If the payment itself has no description, the
         * description of the scheduled payment is used, then that of the attached payment.
         */
        fun getDescription(payment: Payment): String? {
            val scheduledPayment = payment.scheduledPayment
            val transaction = payment.payment

            // Only the payment's own description is checked for emptiness; the scheduled and
            // attached descriptions are checked only for null.
            return if (payment.description.isNotEmpty()) {
                payment.description
            } else if (scheduledPayment?.description != null) {
                scheduledPayment.description
            } else {
                transaction?.description
            }
        }

        /**
         * Get title string for payment view. Notes are prioritized, then the description, then a
         * fallback title based on the payment type.
         */
        fun getTitle(context: Context, payment: Payment): String {
            // ifBlank treats whitespace-only notes or descriptions as missing, unlike the
            // isNotEmpty check in getDescription.
            return payment.notes.ifBlank {
                payment.description.ifBlank {
                    ContextCompat.getString(context, payment.getFallbackTitle())
                }
            }
        }

        /**
         * Get fallback title when neither notes or description exist.
         */
        @StringRes
        private fun Payment.getFallbackTitle(): Int {
            // Branch order matters: a recurring payment gets the recurring title even when its
            // type is ScheduledPayment or Request.
            return when {
                isRecurring -> R.string.recurring_payment
                type == PaymentType.ScheduledPayment -> R.string.scheduled_payment
                type == PaymentType.Request -> R.string.requested_payment
                else -> R.string.payment
            }
        }
    }
}
