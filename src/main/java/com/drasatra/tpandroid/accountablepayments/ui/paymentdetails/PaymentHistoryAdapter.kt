/*
 * Shows a list of payments as RecyclerView rows, each with an amount, a fee, a note and a
 * timestamp. setItems diffs the new list against the stored one, replaces the stored list, and
 * then dispatches the changes, so positions match paymentHistory whenever rows rebind.
 * onBindViewHolder derives each row's text and color from its payment. When a row has neither
 * notes nor a description, it falls back to the parent payment given at construction.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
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

class PaymentHistoryAdapter(private val parentPayment: Payment) :
    RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {

    /**
     * addAll copies the elements in, so later changes to the caller's list do not reach this list.
     */
    private val paymentHistory = mutableListOf<Payment>()

    /**
     * Sets all the items on the adapter
     */
    fun setItems(list: List<Payment>) {
        // The diff must be computed before the clear, because DiffCallback holds a reference to
        // paymentHistory itself; clearing first would make the old list look empty.
        val result = DiffUtil.calculateDiff(DiffCallback(paymentHistory, list))
        paymentHistory.clear()
        paymentHistory.addAll(list)
        // Dispatch follows the swap so that rebinding rows read the new list.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val binding = PaymentHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return PaymentHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        val context = holder.binding.root.context
        val payment = paymentHistory[position]

        // Falls back from notes to description to the parent payment's description; ifEmpty only
        // catches empty strings.
        val paymentTitle = payment.notes.ifEmpty { payment.description.ifEmpty { PaymentUiUtils.getDescription(parentPayment) } }
        @ColorInt
        val amountColor = context.getColorResCompat(payment.getPaymentTextColor())
        val billAmount = payment.amount
        // The fee counts only for outgoing payments. For example, an outgoing payment of 10.0 with
        // a 0.5 fee shows 10.5 through negative_amount, while an incoming 10.0 shows 10.0 through
        // usd.
        val feeAmount = if (payment.transferDirection == TransferDirection.Outgoing) {
            payment.fee
        } else 0.0f
        val paymentAmount = billAmount + feeAmount
        val paymentAmountStr = if (payment.transferDirection == TransferDirection.Outgoing) {
            context.getString(R.string.negative_amount, paymentAmount)
        } else context.getString(R.string.usd, paymentAmount)

        holder.binding.apply {
            paymentAmountTextView.text = paymentAmountStr
            paymentAmountTextView.setTextColor(amountColor)
            // Always filled, but hidden unless the payment is outgoing; for incoming payments
            // feeAmount is 0.
            serviceFeeTextView.text = context.getString(R.string.includes_fee, feeAmount)
            serviceFeeTextView.visibility =
                if (payment.transferDirection == TransferDirection.Outgoing) View.VISIBLE else View.GONE
            paymentNoteTextView.text = paymentTitle
            // createdWhen is split into a day-of-week string and a time string that fill the
            // timestamp format.
            val (dayOfWeek, time) = PaymentsDateTimeUtils.getDayOfWeekAndTime(payment.createdWhen)
            paymentDateTextView.text = context.getString(
                R.string.payment_details_timestamp,
                dayOfWeek,
                time,
            )
        }
    }

    /** Gets the text color attribute for a [Payment] */
    @AttrRes
    private fun Payment.getPaymentTextColor(): Int {
        // Returns an attribute id that getColorResCompat resolves to a color. Only Processed
        // payments get a direction color; every other status keeps the secondary text color.
        val transactionStatus = this.transactionStatus

        // Default payment text color
        @AttrRes
        var colorRes = com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary

        if (transactionStatus == StandardTransactionStatus.Processed) {
            // Any direction other than Incoming gets the outgoing color.
            colorRes = if (this.transferDirection == TransferDirection.Incoming) {
                com.drasatra.tpandroid.core.ui.R.attr.textColorIncomingPayment
            } else com.drasatra.tpandroid.core.ui.R.attr.textColorOutgoingPayment
        }
        return colorRes
    }

    override fun getItemCount(): Int = paymentHistory.size

    /**
     * areItemsTheSame uses ==, so item identity depends on Payment's equals.
     */
    private inner class DiffCallback(
        private val oldList: List<Payment>,
        private val newList: List<Payment>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldPayment = oldList[oldItemPosition]
            val newPayment = newList[newItemPosition]

            // Compares the fields the row displays, plus status, which drives the amount color. A
            // field newly shown in onBindViewHolder must be added here too, or changes to it will
            // not rebind the row.
            return oldPayment.notes == newPayment.notes &&
                oldPayment.description == newPayment.description &&
                oldPayment.transferDirection == newPayment.transferDirection &&
                oldPayment.fee == newPayment.fee &&
                oldPayment.amount == newPayment.amount &&
                oldPayment.createdWhen == newPayment.createdWhen &&
                oldPayment.status == newPayment.status
        }
    }

    inner class PaymentHistoryViewHolder(val binding: PaymentHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
