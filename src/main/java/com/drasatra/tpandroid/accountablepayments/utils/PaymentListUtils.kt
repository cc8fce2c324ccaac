/*
 * Turns a Payment into the text pieces that the payment list and detail views show: whether a list
 * entry needs a second card, the dated rows of a details list, and the top and bottom card
 * strings. Each public entry point switches on payment.type and passes the payment to a private
 * helper for standard payments, scheduled payments or requests. Request and standard helpers also
 * call the other types' helpers for the payment linked to them. Detail rows parse their timestamps
 * into ZonedDateTime values, most of them converted to local time, before formatting them. Card
 * strings keep the raw date strings and pass them to the card builder. The helpers keep no state,
 * so the entry points can be called in any order.
 */
package com.drasatra.tpandroid.accountablepayments.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.PaymentAmount
import com.drasatra.tpandroid.accountablepayments.ui.PaymentCardStringHolder
import com.drasatra.tpandroid.accountablepayments.ui.PaymentCardStrings
import com.drasatra.tpandroid.accountablepayments.ui.PaymentDetailArgument
import com.drasatra.tpandroid.accountablepayments.ui.PaymentDetailRow
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.model.payments.attachedPayment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.hasAttachedPayment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isUnseenPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.TransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.model.payments.transactionStatus
import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.ZonedDateTime

/**
 * Holds only a companion object with no fields, so every function is called on the class and
 * nothing is shared between calls.
 */
class PaymentListUtils {
    companion object {
        /**
         * Decides whether a list entry shows two stacked cards. Keep these per-type tests in step
         * with the bottom-card conditions in the getFlavoredStrings helpers, which use the same
         * status and attachment checks.
         */
        fun usesDoubleCard(payment: Payment): Boolean {
            // The unseen-request check runs before the type switch, so an unseen request stays a
            // single card whatever its status or attachment.
            if (payment.isUnseenPaymentRequest()) return false
            return when (payment.type) {
                PaymentType.StandardPayment -> doesStandardPaymentUseDoubleCard(payment)
                PaymentType.ScheduledPayment -> doesScheduledPaymentUseDoubleCard(payment)
                PaymentType.Request -> doesRequestedPaymentUseDoubleCard(payment)
                // Unknown types never get a second card, and getPaymentCardStrings builds only a
                // top card for them.
                PaymentType.Unknown -> false
            }
        }

        /**
         * A standard payment doubles when it carries an attached payment or has ended refused or
         * cancelled. A pending or completed payment with nothing attached stays single.
         */
        private fun doesStandardPaymentUseDoubleCard(payment: Payment): Boolean {
            val status = payment.transactionStatus
            return payment.hasAttachedPayment || status.isRefused || status.isCanceled
        }

        private fun doesScheduledPaymentUseDoubleCard(payment: Payment): Boolean {
            // Any scheduled status other than Enabled gets a second card that restates the
            // schedule under the status card.
            return payment.transactionStatus != ScheduledTransactionStatus.Enabled
        }

        private fun doesRequestedPaymentUseDoubleCard(payment: Payment): Boolean {
            // A request doubles once its status has moved off Requested, or once a payment is
            // attached, even if its status still reads Requested.
            return payment.hasAttachedPayment || payment.transactionStatus != RequestedTransactionStatus.Requested
        }

        /**
         * Builds the ordered rows for a payment's detail view. Each row is a string resource plus
         * the formatted arguments that string takes.
         */
        fun getPaymentDetailsList(payment: Payment): List<PaymentDetailRow> {
            return when (payment.type) {
                PaymentType.StandardPayment -> getPaymentDetailsListForStandardPayment(payment)
                PaymentType.ScheduledPayment -> getPaymentDetailsListForScheduledPayment(payment)
                // The exhaustive switch in usesDoubleCard shows four types, so this else branch
                // only handles Unknown, which gets just a creation row in local time.
                PaymentType.Request -> getPaymentDetailsListForRequestedPayment(payment)
                else -> listOf(
                    paymentDetailRowWithDateAndTime(
                        resId = R.string.created_on,
                        dateTime = DateTimeUtils.convertUtcTimeToLocalTime(DateTimeUtils.getZonedDateTime(payment.createdWhen)),
                    )
                )
            }
        }

        /**
         * Request details list the linked payment's rows first, then the request's own end-state
         * row if it has one, and last the time it was requested.
         */
        private fun getPaymentDetailsListForRequestedPayment(payment: Payment): List<PaymentDetailRow> {
            // The list is mutable only while it is built here; callers receive it as a read-only
            // List.
            val returnList = mutableListOf<PaymentDetailRow>()

            val actualStatus = payment.transactionStatus
            // Both timestamps are converted from UTC to local time up front, so every row below
            // formats the same clock.
            val (lastChangedTime, createdTime) = run {
                val lastUpdatedWhen = payment.lastUpdatedWhen
                // A blank lastUpdatedWhen is treated like null, so it never reaches the parser;
                // rows that need it fall back to the creation time instead.
                val optionalLastChanged = if(lastUpdatedWhen.isNullOrBlank()) null else lastUpdatedWhen
                val postLastChanged = optionalLastChanged
                    ?.let { DateTimeUtils.getZonedDateTime(it) }
                    ?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
                val timeOfCreated = DateTimeUtils.convertUtcTimeToLocalTime(DateTimeUtils.getZonedDateTime(payment.createdWhen))
                Pair(postLastChanged, timeOfCreated)
            }

            // A request may link a scheduled payment or a plain one. When both are set, only the
            // scheduled one's rows are added, because the else-if never runs.
            val scheduledPayment = payment.scheduledPayment
            val nonScheduledPayment = payment.payment
            if(scheduledPayment != null) {
                returnList.addAll(getPaymentDetailsListForScheduledPayment(scheduledPayment))
            } else if(nonScheduledPayment != null) {
                returnList.addAll(getPaymentDetailsListForStandardPayment(nonScheduledPayment))
            }

            // Cancellation is tested before refusal, so if both flags are set, the row reads as
            // cancelled.
            val statusResId = when {
                actualStatus.isCanceled -> R.string.request_cancelled_on
                actualStatus.isRefused -> R.string.request_declined_on
                else -> null
            }
            // Only cancelled or declined requests get a status row. It is dated at the last
            // update, or at creation when no usable update time exists.
            if (statusResId != null) {
                returnList += paymentDetailRowWithDateAndTime(
                    resId = statusResId,
                    dateTime = lastChangedTime ?: createdTime
                )
            }
            // The requested-on row always comes last, after any rows from the linked payment.
            returnList += paymentDetailRowWithDateAndTime(
                resId = R.string.payment_requested_on,
                dateTime = createdTime
            )
            return returnList
        }

        /**
         * Standard details show the end-state row first, then the creation row, then the full row
         * block for any payment linked in scheduledPayment.
         */
        private fun getPaymentDetailsListForStandardPayment(payment: Payment): List<PaymentDetailRow> {
            val returnList = mutableListOf<PaymentDetailRow>()

            val actualStatus = payment.transactionStatus
            // Three local times are computed up front. The processed time may be null, the
            // last-changed time is null when missing or blank, and the creation time is always
            // present.
            val (processedTime, lastChangedTime, createdTime) = run {
                val postLastProcessed = payment.lastProcessedWhen
                    ?.let { DateTimeUtils.getZonedDateTime(it) }
                    ?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
                val lastUpdatedWhen = payment.lastUpdatedWhen
                val optionalLastChanged = if(lastUpdatedWhen.isNullOrBlank()) null else lastUpdatedWhen
                val postLastChanged = optionalLastChanged
                    ?.let { DateTimeUtils.getZonedDateTime(it) }
                    ?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
                val timeOfCreated = DateTimeUtils.convertUtcTimeToLocalTime(DateTimeUtils.getZonedDateTime(payment.createdWhen))
                Triple(postLastProcessed, postLastChanged, timeOfCreated)
            }

            // Completion is tested first, then refusal, then cancellation; the first match picks
            // the label. Any other status gets no status row.
            val statusResId = when {
                actualStatus.isComplete -> R.string.payment_completed_on
                actualStatus.isRefused -> R.string.payment_failed_on
                actualStatus.isCanceled -> R.string.payment_cancelled_on
                else -> null
            }
            // The status row prefers the processing time, then the last change, then creation. For
            // example, a failed payment with no processed time but with an update timestamp shows
            // the update time.
            if (statusResId != null) {
                returnList += paymentDetailRowWithDateAndTime(
                    resId = statusResId,
                    dateTime = processedTime ?: lastChangedTime ?: createdTime
                )
            }
            returnList += paymentDetailRowWithDateAndTime(
                resId = R.string.payment_created_on,
                dateTime = createdTime,
            )
            // The scheduled payment's rows are appended after this payment's own rows, so its
            // cancellation, schedule and creation rows appear as a block at the end.
            val scheduledPayment = payment.scheduledPayment
            if (scheduledPayment != null) {
                returnList += getPaymentDetailsListForScheduledPayment(scheduledPayment)
            }
            // For a payment with no end state and no scheduled link, the list holds only the
            // creation row.
            return returnList
        }

        /**
         * Scheduled details show an optional cancellation row, then the schedule row, then the
         * creation row.
         */
        private fun getPaymentDetailsListForScheduledPayment(payment: Payment): List<PaymentDetailRow> {
            val returnList = mutableListOf<PaymentDetailRow>()

            val actualStatus = payment.transactionStatus
            val (lastChangedTime, createdTime, scheduledTime) = run {
                val lastUpdatedWhen = payment.lastUpdatedWhen
                val optionalLastChanged = if(lastUpdatedWhen.isNullOrBlank()) null else lastUpdatedWhen
                val postLastChanged = optionalLastChanged
                    ?.let { DateTimeUtils.getZonedDateTime(it) }
                    ?.let { DateTimeUtils.convertUtcTimeToLocalTime(it) }
                val timeOfCreated = DateTimeUtils.convertUtcTimeToLocalTime(DateTimeUtils.getZonedDateTime(payment.createdWhen))
                val originalSchedule = payment.scheduledWhen
                // A missing scheduledWhen leaves the schedule time null, and the schedule row
                // below falls back to the creation time.
                val timeForSchedule = originalSchedule?.let {
                    DateTimeUtils.getZonedDateTime(it)
                }
                Triple(postLastChanged, timeOfCreated, timeForSchedule)
            }

            //Scheduled payment cancellation is shown at the last change time
            if(actualStatus.isCanceled) {
                // Dated at the last update when one exists, otherwise at creation.
                returnList += paymentDetailRowWithDateAndTime(
                    resId = R.string.scheduled_payment_cancelled_on,
                    dateTime = lastChangedTime ?: createdTime
                )
            }

            // Recurring schedules get a day-of-month wording plus the date, while one-off
            // schedules get the date alone with no time of day.
            returnList += when {
                payment.isRecurring -> paymentDetailRowWithDayAndDate(R.string.repeats_monthly_on, scheduledTime ?: createdTime)
                else -> paymentDetailRowWithDate(R.string.payment_scheduled_for, scheduledTime ?: createdTime)
            }

            // The creation row is added last whether or not the schedule was cancelled.
            returnList += paymentDetailRowWithDateAndTime(R.string.scheduled_payment_created_on, createdTime)
            return returnList
        }

        /**
         * Builds two arguments: first a nested argument whose resource comes from
         * getDayOfMonthOrdinalRes and which itself takes the day-of-month number, then the full
         * date string. For a date on the 3rd, the inner argument is 3.
         */
        private fun paymentDetailRowWithDayAndDate(@StringRes resId: Int, dateTime: ZonedDateTime) = PaymentDetailRow(
            resId,
            listOf(
                PaymentDetailArgument(
                    PaymentUiUtils.getDayOfMonthOrdinalRes(dateTime),
                    listOf(PaymentDetailArgument(dateTime.dayOfMonth))
                ),
                PaymentDetailArgument(DateTimeUtils.getAmericanDateString(dateTime))
            )
        )

        /**
         * Passes the date first and the twelve-hour time second, so the target string must take
         * its arguments in that order.
         */
        private fun paymentDetailRowWithDateAndTime(@StringRes resId: Int, dateTime: ZonedDateTime) = PaymentDetailRow(
            resId,
            listOf(
                PaymentDetailArgument(DateTimeUtils.getAmericanDateString(dateTime)),
                PaymentDetailArgument(DateTimeUtils.convertZonedDateTimeToTwelveHourTime(dateTime))
            )
        )

        /**
         * Passes a single date argument, for rows that show no time of day.
         */
        private fun paymentDetailRowWithDate(@StringRes resId: Int, dateTime: ZonedDateTime) = PaymentDetailRow(
            resId,
            listOf(PaymentDetailArgument(DateTimeUtils.getAmericanDateString(dateTime)))
        )

        /**
         * Builds card strings from the viewer's side. The user is the payer when the transfer
         * direction is Outgoing; the "you" string replaces that party's name, and coparentName
         * fills in the other party.
         */
        fun getPaymentCardStrings(
            context: Context,
            payment: Payment,
            coparentName: String,
        ): PaymentCardStringHolder {

            val transactionStatus = payment.transactionStatus
            val userIsPayer = payment.transferDirection == TransferDirection.Outgoing
            val payer = if (userIsPayer) ContextCompat.getString(context, R.string.you) else coparentName
            val payee = if (!userIsPayer) ContextCompat.getString(context, R.string.you) else coparentName
            // requestedAmount is the payment's own amount, without the fee.
            val requestedAmount = payment.amount
            //the payer's amount includes the fee
            val paymentAmount = payment.attachedPayment?.let { attachedPayment ->
                if (userIsPayer) {
                    // With an attached amount of 100 and a fee of 2.5, a paying user sees 102.5
                    // and the other side sees 100.
                    attachedPayment.amount + attachedPayment.fee
                } else {
                    attachedPayment.amount
                }
            } ?: if (userIsPayer) {
                // With no attached payment, the same fee rule applies to the payment's own amount
                // and fee.
                payment.amount + payment.fee
            } else {
                payment.amount
            }

            // For requests the roles flip: the payee name is passed as requester, the payer name
            // as requestee, and !userIsPayer as userIsRequester. The amounts also swap order to
            // match that helper's parameters.
            return when (payment.type) {
                PaymentType.StandardPayment -> getFlavoredStringsForStandardPayment(context,
                    payment,
                    transactionStatus,
                    userIsPayer,
                    payer,
                    payee,
                    paymentAmount,
                    requestedAmount)
                PaymentType.ScheduledPayment -> getFlavoredStringsForScheduledPayment(context,
                    payment,
                    transactionStatus,
                    userIsPayer,
                    payer,
                    paymentAmount,
                    requestedAmount)
                PaymentType.Request -> getFlavoredStringsForRequest(context,
                    payment,
                    transactionStatus,
                    !userIsPayer,
                    payee,
                    payer,
                    requestedAmount,
                    paymentAmount)
                // Unknown payments get a single card with only status and message set.
                PaymentType.Unknown -> PaymentCardStringHolder(PaymentCardStrings.Builder()
                        .status(PaymentUiUtils.getTransactionStatusText(payment))
                        .message(PaymentUiUtils.getTitle(context, payment)))
            }
        }

        /**
         * Scheduled cards have a top card that describes the current status, plus a bottom card
         * that restates the schedule whenever the status is not Enabled.
         */
        private fun getFlavoredStringsForScheduledPayment(
            context: Context,
            payment: Payment,
            status: TransactionStatus,
            userIsPayer: Boolean,
            payer: String,
            paidAmount: Float,
            receivedAmount: Float,
        ): PaymentCardStringHolder {
            var topCard: PaymentCardStrings.Builder?
            var bottomCard: PaymentCardStrings.Builder?

            val scheduleDate = (payment.scheduledWhen ?: payment.lastUpdatedWhen).ifBlank { payment.createdWhen }

            // The scheduleDate above takes scheduledWhen, or else lastUpdatedWhen, and uses
            // createdWhen when the chosen value is blank. A blank but non-null scheduledWhen
            // therefore goes straight to createdWhen and skips lastUpdatedWhen.
            when (status) {
                ScheduledTransactionStatus.Enabled -> {
                    val isRecurring = payment.isRecurring
                    topCard = buildTopCardForScheduledPaymentEnabled(payer, userIsPayer, paidAmount, receivedAmount, scheduleDate, isRecurring)
                }
                ScheduledTransactionStatus.Canceled -> {
                    val cancelledDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    topCard = buildTopCardForScheduledPaymentCancelled(payer, userIsPayer, paidAmount, receivedAmount, cancelledDate)
                }
                ScheduledTransactionStatus.Disabled -> {
                    val disabledDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    // The Disabled branch and the fallback branch name the system rather than a
                    // person as the subject, so their builders take no payer.
                    topCard = buildTopCardForScheduledPaymentDisabled(userIsPayer, paidAmount, receivedAmount, disabledDate)
                }
                else -> {
                    //System Cancelled
                    val cancelledDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    // Every status value not matched above lands here and is shown as cancelled by
                    // the system, dated at the last update or else at creation.
                    topCard = buildTopCardForScheduledPaymentSystemCancelled(userIsPayer, paidAmount, receivedAmount, cancelledDate)
                }
            }

            val message = PaymentUiUtils.getTitle(context, payment)
            // Message and status are set after the branch, so every top card, whatever its status,
            // carries the payment's title and status text.
            topCard = topCard.message(message).status(PaymentUiUtils.getTransactionStatusText(payment))

            bottomCard = null
            // Same test as doesScheduledPaymentUseDoubleCard.
            if (status != ScheduledTransactionStatus.Enabled) {
                val bottomMessage = PaymentUiUtils.getTitle(context, payment)
                val isBottomRecurring = payment.isRecurring

                bottomCard = buildBottomCardForScheduledPayment(
                    payer,
                    userIsPayer,
                    scheduleDate,
                    bottomMessage,
                    isBottomRecurring)
            }

            // bottomCard stays null for Enabled schedules.
            return PaymentCardStringHolder(topCard, bottomCard)
        }

        /**
         * Picks "have" when the subject is the user and "has" otherwise. The amount's third flag
         * is false here, while the cancelled, disabled and system-cancelled builders pass true.
         */
        private fun buildTopCardForScheduledPaymentEnabled(
            payer: String,
            userIsPayer: Boolean,
            paidAmount: Float,
            receivedAmount: Float,
            scheduledDate: String,
            isRecurring: Boolean,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payer)
                .action(if (userIsPayer) R.string.have_scheduled_for else R.string.has_scheduled_for)
                .timeStampDate(scheduledDate)
                .recurring(isRecurring)
                .payment(PaymentAmount(if (userIsPayer) paidAmount else receivedAmount, TransferDirection.Unknown, false))
        }

        /**
         * Names the payer as the subject and passes true as the amount's third flag.
         */
        private fun buildTopCardForScheduledPaymentCancelled(
            payer: String,
            userIsPayer: Boolean,
            paidAmount: Float,
            receivedAmount: Float,
            cancelledDate: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payer)
                .action(R.string.cancelled_on)
                .timeStampDate(cancelledDate)
                .payment(PaymentAmount(if (userIsPayer) paidAmount else receivedAmount, TransferDirection.Unknown, true))
        }

        /**
         * Same shape as the cancelled card, but with the system as subject and the disabled
         * action.
         */
        private fun buildTopCardForScheduledPaymentDisabled(
            userIsPayer: Boolean,
            paidAmount: Float,
            receivedAmount: Float,
            disabledDate: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(R.string.system)
                .action(R.string.disabled_on)
                .timeStampDate(disabledDate)
                .payment(PaymentAmount(if (userIsPayer) paidAmount else receivedAmount, TransferDirection.Unknown, true))
        }

        /**
         * Identical to the disabled card except for the cancelled action.
         */
        private fun buildTopCardForScheduledPaymentSystemCancelled(
            userIsPayer: Boolean,
            paidAmount: Float,
            receivedAmount: Float,
            cancelledDate: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(R.string.system)
                .action(R.string.cancelled_on)
                .timeStampDate(cancelledDate)
                .payment(PaymentAmount(if (userIsPayer) paidAmount else receivedAmount, TransferDirection.Unknown, true))
        }

        /**
         * Restates the schedule with no amount. Its message is passed in directly, while the
         * top-card builders get theirs from the caller afterwards.
         */
        private fun buildBottomCardForScheduledPayment(
            payer: String,
            userIsPayer: Boolean,
            scheduledDate: String,
            message: String,
            isRecurring: Boolean,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payer)
                .action(if (userIsPayer) R.string.have_scheduled_for else R.string.has_scheduled_for)
                .timeStampDate(scheduledDate)
                .recurring(isRecurring)
                .message(message)
        }

        /**
         * Standard cards have a status-specific top card, plus a bottom card for an attached
         * payment or, when there is none, for a failed or cancelled payment.
         */
        private fun getFlavoredStringsForStandardPayment(
            context: Context,
            payment: Payment,
            status: TransactionStatus,
            userIsPayer: Boolean,
            payer: String,
            payee: String,
            paidAmount: Float,
            receivedAmount: Float,
        ): PaymentCardStringHolder {

            var topCard: PaymentCardStrings.Builder?
            var bottomCard: PaymentCardStrings.Builder?

            when (status) {
                StandardTransactionStatus.Processed -> {
                    // Uses lastProcessedWhen when present, or else lastUpdatedWhen, and
                    // createdWhen when the chosen value is blank.
                    val processedDate = (payment.lastProcessedWhen ?: payment.lastUpdatedWhen).ifBlank { payment.createdWhen }
                    topCard = buildTopStringsForStandardPaymentProcessed(payee, userIsPayer, paidAmount, receivedAmount, processedDate)
                }
                StandardTransactionStatus.Failed -> {
                    val failureDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    // Failure is dated at the last update, or at creation when that is blank.
                    topCard = buildTopStringsForStandardPaymentFailed(failureDate)
                }
                StandardTransactionStatus.Canceled -> {
                    val cancelledDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    topCard = buildTopStringsForStandardPaymentCancelled(cancelledDate)
                }
                else -> {
                    //Pending
                    topCard = buildTopStringsForStandardPaymentPending(payer, userIsPayer, paidAmount, receivedAmount, payment.createdWhen)
                }
            }

            val message = PaymentUiUtils.getTitle(context, payment)
            // The title and status text are applied after the branch, so every top card gets them.
            topCard = topCard.message(message).status(PaymentUiUtils.getTransactionStatusText(payment))

            bottomCard = null

            val attachedPayment = payment.attachedPayment
            // An attached payment takes priority over the failed-or-cancelled case, so a cancelled
            // payment with an attachment shows the attachment's schedule below rather than the
            // original send.
            if (attachedPayment != null) {
                val isRecurring = attachedPayment.isRecurring

                // Same scheduledWhen, then lastUpdatedWhen, then createdWhen fallback as scheduled
                // cards, read from the attached payment.
                val scheduleDate = (attachedPayment.scheduledWhen ?: attachedPayment.lastUpdatedWhen).ifBlank { attachedPayment.createdWhen }

                bottomCard = buildBottomStringsForStandardPaymentWithAttachment(payer, scheduleDate, userIsPayer, isRecurring)
            }
            else if (status.isCanceled || status.isRefused) {
                // Restates the original send, dated at creation, under a failed or cancelled top
                // card.
                bottomCard = buildBottomStringsForStandardPaymentFailedOrCancelled(payer, payment.createdWhen)
            }

            if (bottomCard != null) {
                // The bottom message comes from the attached payment when there is one, otherwise
                // from this payment.
                bottomCard = bottomCard.message(PaymentUiUtils.getTitle(context, attachedPayment ?: payment))
            }

            return PaymentCardStringHolder(topCard, bottomCard)
        }

        /**
         * The pending card shows the payer as subject with "sent on", dated at creation, with
         * direction Unknown.
         */
        private fun buildTopStringsForStandardPaymentPending(
            payer: String,
            userIsPayer: Boolean,
            paidAmount: Float,
            receivedAmount: Float,
            paymentDate: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payer)
                .action(R.string.sent_on)
                .timeStampDate(paymentDate)
                .payment(PaymentAmount(if (userIsPayer) paidAmount else receivedAmount, TransferDirection.Unknown, false))
        }

        /**
         * The processed card shows the payee with "received on". Its direction follows the viewer:
         * Outgoing when the user paid, Incoming when the user received.
         */
        private fun buildTopStringsForStandardPaymentProcessed(
            payee: String,
            userIsPayer: Boolean,
            paidAmount: Float,
            receivedAmount: Float,
            processedDate: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payee)
                .action(R.string.received_on)
                .timeStampDate(processedDate)
                .payment(PaymentAmount(if (userIsPayer) paidAmount else receivedAmount,
                    if (userIsPayer) TransferDirection.Outgoing else TransferDirection.Incoming,
                    false))
        }

        /**
         * Failed and cancelled cards name the payment itself as the subject and carry no amount.
         */
        private fun buildTopStringsForStandardPaymentFailed(failureDate: String): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(R.string.payment)
                .action(R.string.failed_on)
                .timeStampDate(failureDate)
        }

        private fun buildTopStringsForStandardPaymentCancelled(cancelledDate: String): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(R.string.payment)
                .action(R.string.cancelled_on)
                .timeStampDate(cancelledDate)
        }

        /**
         * The caller sets the message after this card is created.
         */
        private fun buildBottomStringsForStandardPaymentWithAttachment(
            payer: String,
            scheduledDate: String,
            userIsPayer: Boolean,
            isRecurring: Boolean,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payer)
                .recurring(isRecurring)
                .action(if (userIsPayer) R.string.have_scheduled_for else R.string.has_scheduled_for)
                .timeStampDate(scheduledDate)
        }

        /**
         * Shows the payer with "sent on" at the given creation date, with no amount.
         */
        private fun buildBottomStringsForStandardPaymentFailedOrCancelled(
            payer: String,
            createdDate: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(payer)
                .action(R.string.sent_on)
                .timeStampDate(createdDate)
        }

        /**
         * Request cards have a top card that follows the request's status or, for other statuses,
         * the attached payment's state. The bottom card restates the original request.
         */
        private fun getFlavoredStringsForRequest(
            context: Context,
            payment: Payment,
            status: TransactionStatus,
            userIsRequester: Boolean,
            requester: String,
            requestee: String,
            requestedAmount: Float,
            paidAmount: Float,
        ): PaymentCardStringHolder {
            var topCard: PaymentCardStrings.Builder
            var bottomCard: PaymentCardStrings.Builder?

            when (status) {
                // Declined names the requestee and Canceled names the requester. Both are dated at
                // the last update, or at creation when that is blank.
                RequestedTransactionStatus.Declined -> {
                    val declinedDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    topCard = buildTopCardForRequestDenied(declinedDate, requestedAmount, requestee)
                }
                RequestedTransactionStatus.Canceled -> {
                    val cancelledDate = payment.lastUpdatedWhen.ifBlank { payment.createdWhen }
                    topCard = buildTopCardForRequestCancelled(cancelledDate, requestedAmount, requester)
                }
                else -> {
                    // Any other status, Requested included, uses the attached payment's type to
                    // pick the top card, and falls back to the plain request card when nothing
                    // matching is attached.
                    val attachedPayment = payment.attachedPayment
                    if (attachedPayment?.type == PaymentType.StandardPayment) {
                        val standardStatus = attachedPayment.transactionStatus
                        val createdDate = attachedPayment.createdWhen
                        val updatedDate = attachedPayment.lastUpdatedWhen
                        // A missing processed time becomes an empty string, so the builder's blank
                        // checks fall through to the update time and then the creation time.
                        val processedDate = attachedPayment.lastProcessedWhen ?: ""
                        topCard = buildTopCardForRequestWithStandardPayment(createdDate, updatedDate, processedDate, standardStatus, paidAmount, requester, requestee, userIsRequester)
                    }
                    else if (attachedPayment?.type == PaymentType.ScheduledPayment) {
                        // Uses scheduledWhen, or else createdWhen; a blank scheduledWhen also
                        // falls back to createdWhen.
                        val scheduledDate = (attachedPayment.scheduledWhen ?: attachedPayment.createdWhen).ifBlank { attachedPayment.createdWhen }
                        val scheduledStatus = attachedPayment.transactionStatus
                        val isScheduledRecurring = attachedPayment.isRecurring

                        topCard = buildTopCardForRequestWithScheduledPayment(scheduledDate, paidAmount, requestee, userIsRequester, scheduledStatus, isScheduledRecurring)
                    }
                    else {
                        //top strings for request REQUESTED
                        topCard = buildTopCardForRequestRequested(requester, requestedAmount, payment.createdWhen)
                    }
                }
            }

            val attachedPayment = payment.attachedPayment
            // When a payment is attached, the top card's title and status text come from that
            // payment rather than from the request.
            val messageArg = PaymentUiUtils.getTitle(context, attachedPayment ?: payment)
            topCard = topCard.message(messageArg).status(PaymentUiUtils.getTransactionStatusText(attachedPayment ?: payment))

            bottomCard = null

            // Same test as doesRequestedPaymentUseDoubleCard.
            if (status != RequestedTransactionStatus.Requested || payment.hasAttachedPayment) {
                // The bottom card's status text always comes from the request, even when the top
                // card shows the attached payment's status.
                val statusArg = PaymentUiUtils.getTransactionStatusText(payment)
                // getTitle is given a copy with empty notes, so the notes never enter the bottom
                // card's title. The top card's title comes from the unaltered payment or its
                // attached payment.
                val message = PaymentUiUtils.getTitle(context, payment.copy(notes = ""))

                // Restates who requested how much and when, using the fee-free requested amount.
                bottomCard = buildBottomCardForRequest(requester, requestedAmount, payment.createdWhen, message, statusArg)
            }

            return PaymentCardStringHolder(topCard, bottomCard)
        }

        /**
         * status takes the Int that getTransactionStatusText returns, so it is set here directly
         * rather than by the caller.
         */
        private fun buildBottomCardForRequest(
            requester: String,
            requestedAmount: Float,
            createdDate: String,
            message: String,
            status: Int,
        ):
                PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .message(message)
                .status(status)
                .subject(requester)
                .action(R.string.requested_on)
                .timeStampDate(createdDate)
                .payment(PaymentAmount(requestedAmount, TransferDirection.Unknown, false))
        }

        /**
         * The open-request card is dated at creation, shows the fee-free amount, and uses
         * direction Unknown.
         */
        private fun buildTopCardForRequestRequested(
            requester: String,
            requestedAmount: Float,
            createdDate: String,
        ):
                PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder().subject(requester)
                .action(R.string.requested_on)
                .timeStampDate(createdDate)
                .payment(PaymentAmount(requestedAmount, TransferDirection.Unknown, false))
        }

        /**
         * Passes true as the amount's third flag, as the cancelled request card does.
         */
        private fun buildTopCardForRequestDenied(
            declinedDate: String,
            requestedPayment: Float,
            requestee: String,
        ):
                PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder().subject(requestee)
                .action(R.string.declined_on)
                .timeStampDate(declinedDate)
                .payment(PaymentAmount(requestedPayment, TransferDirection.Unknown, true))
        }

        /**
         * Names the requester and passes true as the amount's third flag.
         */
        private fun buildTopCardForRequestCancelled(
            cancelledDate: String,
            requestedPayment: Float,
            requester: String,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder().subject(requester)
                .action(R.string.cancelled_on)
                .timeStampDate(cancelledDate)
                .payment(PaymentAmount(requestedPayment, TransferDirection.Unknown, true))
        }

        /**
         * When the attached payment is complete, the requester is the subject with "received on";
         * otherwise the requestee is the subject with "sent on". The date is the first non-blank
         * of processed, updated and created. Direction is Incoming for a requester viewing a
         * completed payment, Outgoing for the other side, and Unknown until complete. The third
         * flag is true for refused or cancelled payments.
         */
        private fun buildTopCardForRequestWithStandardPayment(
            createdDate: String,
            updatedDate: String,
            processedDate: String,
            transactionStatus: TransactionStatus,
            paidAmount: Float,
            requester: String,
            requestee: String,
            userIsRequester: Boolean,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(if (transactionStatus.isComplete) requester else requestee)
                .action(if (transactionStatus.isComplete) R.string.received_on else R.string.sent_on)
                .timeStampDate(processedDate.takeIf { it.isNotBlank() } ?: updatedDate.takeIf { it.isNotBlank() } ?: createdDate)
                .payment(
                    PaymentAmount(
                        paidAmount,
                        if (transactionStatus.isComplete && userIsRequester) TransferDirection.Incoming else if (transactionStatus.isComplete) TransferDirection.Outgoing else TransferDirection.Unknown,
                        transactionStatus.isRefused || transactionStatus.isCanceled
                    )
                )
        }

        /**
         * The subject is the requestee, whose name is "you" when the user is not the requester. So
         * "have" is chosen when userisRequester is false and "has" when it is true, the reverse of
         * the payer-based builders.
         */
        private fun buildTopCardForRequestWithScheduledPayment(
            scheduledDate: String,
            paidAmount: Float,
            requestee: String,
            userisRequester: Boolean,
            scheduledStatus: TransactionStatus,
            isScheduledRecurring: Boolean,
        ): PaymentCardStrings.Builder {

            return PaymentCardStrings.Builder()
                .subject(requestee)
                .action(if (userisRequester) R.string.has_scheduled_for else R.string.have_scheduled_for)
                .timeStampDate(scheduledDate)
                .recurring(isScheduledRecurring)
                .payment(
                    PaymentAmount(
                        paidAmount,
                        TransferDirection.Unknown,
                        scheduledStatus.isRefused || scheduledStatus.isCanceled
                    )
                )
        }
    }
}
