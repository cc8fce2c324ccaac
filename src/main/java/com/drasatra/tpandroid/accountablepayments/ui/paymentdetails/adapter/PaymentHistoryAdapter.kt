/*
 * Shows each payment event of a parent payment as a row in a RecyclerView list. setItems replaces
 * the held list and uses DiffUtil to tell the RecyclerView which rows changed. onBindViewHolder
 * then reads paymentHistory by position to fill in one row's amount, fee, note, colour and
 * timestamp. The parent payment given at construction is used only as the last fallback for a
 * row's note. paymentHistory is the one piece of state shared by the diff, binding and item count,
 * and only setItems changes it.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.PaymentHistoryItemBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentUiUtils
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.model.payments.transactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.R as CoreUiR

class PaymentHistoryAdapter(private val parentPayment : Payment) :
    RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {

    /**
     * Backing list for the rows; it is also handed by reference, not copied, to DiffCallback as
     * the old list.
     */
    private val paymentHistory: MutableList<Payment> = mutableListOf()

    fun setItems(list: List<Payment>) {
        val diffCallback = DiffCallback(paymentHistory, list)

        // The diff must be calculated before the list is cleared, because DiffCallback holds
        // paymentHistory itself. Clearing first would make the old list identical to the new one,
        // and no updates would be dispatched.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        paymentHistory.clear()
        paymentHistory.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    private class DiffCallback(
        private val oldList: List<Payment>,
        private val newList: List<Payment>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows match only when Payment's own equals holds for the two entries.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only the fields a row displays or derives its text from are compared, so a change in
            // any other field does not rebind the row.
            val newEntitlements: Payment = oldList[oldItemPosition]
            val oldEntitlements: Payment = newList[newItemPosition]
            return newEntitlements.notes == oldEntitlements.notes &&
                    newEntitlements.description == oldEntitlements.description &&
                    newEntitlements.transferDirection == oldEntitlements.transferDirection &&
                    newEntitlements.fee == oldEntitlements.fee &&
                    newEntitlements.amount == oldEntitlements.amount &&
                    newEntitlements.createdWhen == oldEntitlements.createdWhen &&
                    newEntitlements.status == oldEntitlements.status
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentHistoryViewHolder {
        return PaymentHistoryViewHolder(
            PaymentHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PaymentHistoryViewHolder,
        position: Int
    ) {
        with(holder) {
            val context = binding.root.context

            val payment = paymentHistory[position]

            // Select the note to be displayed, in order of precedence:
            // 1. The `notes` of the individual payment's event.
            // 2. The `description` of the individual payment's event.
            // 3. The description of the payment request.
            val paymentNote = payment.notes.ifEmpty {
                // ifEmpty skips only empty strings, so a whitespace-only value is still chosen.
                payment.description.ifEmpty {
                    PaymentUiUtils.getDescription(parentPayment)
                }
            }

            // Get the color of the individual payment's amount control
            val paymentColorResId = getPaymentTextColor(payment)
            // paymentColorResId is a theme attribute id, so it is resolved against this row's
            // context theme.
            val paymentTextColor = context.getColorResCompat(paymentColorResId)

            // Get the fee assessed for the individual payment, ensuring it is `0f` if the payment
            // direction results in no processing fee.
            val fee = if (payment.transferDirection == TransferDirection.Outgoing) payment.fee else 0f

            // Total the payment amount and the fee, if any
            val paymentAmount = payment.amount.plus(fee)
            // Example: an outgoing payment with amount 20 and fee 1.5 formats 21.5 into
            // negative_amount. An incoming payment of 20 formats 20 into usd, because its fee was
            // forced to 0.
            val paymentAmountText = if (payment.transferDirection == TransferDirection.Outgoing) {
                context.getString(R.string.negative_amount, paymentAmount)
            } else {
                context.getString(R.string.usd, paymentAmount)
            }

            // Present the details for the individual payment to the user
            binding.paymentAmountTextView.text = paymentAmountText
            binding.paymentAmountTextView.setTextColor(paymentTextColor)
            binding.serviceFeeTextView.text = context.getString(R.string.includes_fee, fee)
            // The fee text is always set, but it is visible only for outgoing payments, the only
            // case where fee can be non-zero.
            binding.serviceFeeTextView.isVisible = payment.transferDirection == TransferDirection.Outgoing
            binding.paymentNoteTextView.text = paymentNote
            // The values from getDayOfWeekAndTime are turned into an array and spread, in order,
            // as the format arguments.
            binding.paymentDateTextView.text = context.getString(
                R.string.payment_details_timestamp,
                *PaymentsDateTimeUtils.getDayOfWeekAndTime(payment.createdWhen).toList().toTypedArray(),
            )
        }
    }

    /**
     * Returns a theme attribute id, not a colour. Only processed payments get a direction colour;
     * every other status gets the secondary text colour.
     */
    private fun getPaymentTextColor(payment: Payment): Int {
        return when (payment.transactionStatus) {
            StandardTransactionStatus.Processed -> getProcessedPaymentColor(payment)
            else -> CoreUiR.attr.textColorSecondary
        }
    }

    private fun getProcessedPaymentColor(payment: Payment): Int {
        // Every direction other than Incoming, Outgoing included, gets the outgoing colour.
        return when (payment.transferDirection) {
            TransferDirection.Incoming -> CoreUiR.attr.textColorIncomingPayment
            else -> CoreUiR.attr.textColorOutgoingPayment
        }
    }

    override fun getItemCount() = paymentHistory.size

    class PaymentHistoryViewHolder(
        val binding: PaymentHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
