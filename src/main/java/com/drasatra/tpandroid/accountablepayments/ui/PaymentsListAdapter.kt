/*
 * Shows a list of payments in a RecyclerView, picking one of three row layouts per payment: a
 * short notice for unseen requests, a single card, or a card paired with a response card.
 * setPayments diffs the new list against the adapter's own copy, replaces that copy's contents,
 * then dispatches the diff so rows update in place. Every bound row reports its payment through
 * onPaymentClicked when tapped. Single-card rows whose payment passes the request check also show
 * decline and pay buttons that call the view model. Card text comes from PaymentListUtils, built
 * with the row's context and the coparent name.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.utils.PaymentListUtils
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.models.payments.TransferDirection
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isUnseenPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.model.payments.transactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.ui.button.TPButton
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent

class PaymentsListAdapter(
    private val viewModel: AccountablePaymentsViewModel,
    private val coparentName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; only their
     * distinctness matters.
     */
    companion object {
        private const val PAYMENT_VIEWED = 1
        private const val PAYMENT_VIEWED_WITH_RESPONSE = 2
        private const val PAYMENT_NOT_VIEWED = 3
    }

    /**
     * Observers receive a PaymentSelectedUiState wrapping the payment of whichever row was tapped.
     */
    val onPaymentClicked = SingleLiveEvent<PaymentSelectedUiState>()

    /**
     * The adapter's own list, mutated in place by setPayments rather than replaced.
     */
    private var payments: ArrayList<Payment> = ArrayList()

    /**
     * The unseen check comes first, so an unseen payment gets the notice layout even if it would
     * otherwise use the double card.
     */
    override fun getItemViewType(position: Int): Int {
        val payment = payments[position]
        return if (payment.isUnseenPaymentRequest()) {
            PAYMENT_NOT_VIEWED
        } else {
            if (PaymentListUtils.usesDoubleCard(payment)) PAYMENT_VIEWED_WITH_RESPONSE else PAYMENT_VIEWED
        }
    }

    /**
     * Any code other than the two viewed types falls to the not-viewed layout, so getItemViewType
     * must return only these three values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PAYMENT_VIEWED -> StandardPaymentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.payment_list_item, parent, false)
            )
            PAYMENT_VIEWED_WITH_RESPONSE -> PaymentWithResponseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.payment_list_item_with_child_payment, parent, false)
            )
            else -> NotViewedPaymentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.payment_not_viewed_list_item, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val payment = payments[position]

        // The listener is set again on every bind because holders are recycled; the lambda
        // captures this position's payment, so a reused row never reports the payment it showed
        // before.
        holder.itemView.setOnClickListener {
            onPaymentClicked.value = PaymentSelectedUiState(payment)
        }

        when (holder) {
            is StandardPaymentViewHolder -> bindPaymentViewHolder(holder, payment)
            is PaymentWithResponseViewHolder -> bindPaymentWithResponseViewHolder(holder, payment)
            is NotViewedPaymentViewHolder -> bindNotViewedPaymentViewHolder(holder, payment)
        }
    }

    override fun getItemCount(): Int = payments.size

    fun setPayments(newPayments: List<Payment>) {
        // The diff has to be calculated before clear(), because the callback is given the same
        // list instance that is about to be emptied. Example: old [A, B] and new [B] yield one
        // removal at position 0.
        val result = DiffUtil.calculateDiff(PaymentsListDiffCallback(payments, newPayments))
        payments.clear()
        // addAll copies the elements, so later changes to the caller's list do not alter the
        // adapter's contents.
        payments.addAll(newPayments)
        result.dispatchUpdatesTo(this)
    }

    private fun bindNotViewedPaymentViewHolder(holder: NotViewedPaymentViewHolder, payment: Payment) {
        // Only requests use the request wording; every other type uses the payment wording, with
        // the coparent name filled into the string.
        val textRes = when (payment.type) {
            PaymentType.Request -> R.string.new_request_from
            else -> R.string.new_payment_from
        }

        holder.requestTextView.text = holder.itemView.context.getString(textRes, coparentName)
    }

    private fun bindPaymentViewHolder(holder: StandardPaymentViewHolder, payment: Payment) {
        // Builds the top card's display fields against the row's context.
        val strings = PaymentListUtils.getPaymentCardStrings(holder.itemView.context, payment, coparentName)
            .topCardStrings.build(holder.itemView.context)

        holder.amount.text = strings.payment
        holder.status.text = strings.status
        holder.date.text = strings.formattedDescription(holder.itemView.context)
        holder.description.text = strings.message
        // The chip is set both ways because a recycled holder keeps whatever visibility it had
        // before.
        holder.recurringChip.visibility = if (strings.recurring) View.VISIBLE else View.GONE

        setupPaymentButtons(holder, payment)
    }

    private fun bindPaymentWithResponseViewHolder(holder: PaymentWithResponseViewHolder, payment: Payment) {
        val context = holder.itemView.context
        val paymentCardStrings = PaymentListUtils.getPaymentCardStrings(context, payment, coparentName)

        val topCardStrings = paymentCardStrings.topCardStrings.build(context)
        holder.description.text = topCardStrings.message
        holder.amount.text = topCardStrings.payment
        holder.date.text = topCardStrings.formattedDescription(context)
        holder.status.text = topCardStrings.status
        holder.recurringChip.visibility = if (topCardStrings.recurring) View.VISIBLE else View.GONE

        // Response fields are filled only when the payment has bottom card strings.
        val bottomCardStrings = paymentCardStrings.bottomCardStrings?.build(context)
        if (bottomCardStrings != null) {
            holder.responseDescription.text = bottomCardStrings.message
            holder.responseDate.text = bottomCardStrings.formattedDescription(context)
            holder.responseRecurringChip.visibility =
                if (bottomCardStrings.recurring) View.VISIBLE else View.GONE
        }
    }

    private fun setupPaymentButtons(holder: StandardPaymentViewHolder, payment: Payment) {
        with (holder) {
            // All four conditions must hold: a request, outgoing direction, still in Requested
            // status, and no scheduled payment. For example, a Requested outgoing request that has
            // a scheduledPayment keeps its buttons hidden.
            val isActionableRequest = payment.type == PaymentType.Request &&
                payment.transferDirection == TransferDirection.Outgoing &&
                payment.transactionStatus == RequestedTransactionStatus.Requested &&
                payment.scheduledPayment == null

            if (isActionableRequest) {
                declineButton.visibility = View.VISIBLE
                payButton.visibility = View.VISIBLE
                // Both handlers pass the bound payment to the view model, which decides what
                // declining or paying does.
                declineButton.setOnClickListener {
                    viewModel.declinePayment(payment)
                }
                payButton.setOnClickListener {
                    viewModel.onSendPaymentClicked(payment)
                }
            } else {
                // Hiding is explicit because a recycled holder may have shown buttons for an
                // actionable payment.
                declineButton.visibility = View.GONE
                payButton.visibility = View.GONE
            }
        }
    }

    /**
     * Views shared by both card layouts are looked up once per holder, so both inflated layouts
     * are expected to contain these ids.
     */
    private open class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amount = itemView.findViewById<TPTextView>(R.id.payment_amount)
        val date = itemView.findViewById<TPTextView>(R.id.payment_date)
        val description = itemView.findViewById<TPTextView>(R.id.payment_description)
        val status = itemView.findViewById<TPTextView>(R.id.payment_status)
        val recurringChip = itemView.findViewById<Chip>(R.id.recurring_chip)
    }

    /**
     * Adds the response card's views on top of the main card's.
     */
    private class PaymentWithResponseViewHolder(itemView: View) : PaymentViewHolder(itemView) {
        val responseDate = itemView.findViewById<TPTextView>(R.id.payment_response_date)
        val responseDescription = itemView.findViewById<TPTextView>(R.id.payment_response_description)
        val responseRecurringChip = itemView.findViewById<Chip>(R.id.payment_response_recurring_chip)
    }

    /**
     * Single-card rows also carry the decline and pay buttons toggled by setupPaymentButtons.
     */
    private class StandardPaymentViewHolder(itemView: View) : PaymentViewHolder(itemView) {
        val declineButton = itemView.findViewById<TPSecondaryButton>(R.id.decline_button)
        val payButton = itemView.findViewById<TPButton>(R.id.pay_button)
    }

    /**
     * Holds only the notice text set by bindNotViewedPaymentViewHolder.
     */
    private class NotViewedPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val requestTextView = itemView.findViewById<TextView>(R.id.request_text_view)
    }
}
