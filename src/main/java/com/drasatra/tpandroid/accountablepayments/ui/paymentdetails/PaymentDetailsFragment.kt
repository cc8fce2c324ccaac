package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentDetailsBinding
import com.drasatra.tpandroid.accountablepayments.databinding.ItemPaymentDetailRowBinding
import com.drasatra.tpandroid.accountablepayments.ui.PaymentDetailRow
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.adapter.PaymentHistoryAdapter
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.uistate.ScheduledPaymentCancelledUiState
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isIncomingPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isPaymentRequestToCoparent
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.BaseUiState
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet with a payment's details and history. A request still waiting for an answer gets the request view
 * model, whose buttons pay, decline, cancel or remind; the chosen answer goes back to the payments list.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment(), UiStateListener<BaseUiState> {

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    private val args: PaymentDetailsFragmentArgs by navArgs()

    private lateinit var binding: FragmentPaymentDetailsBinding
    private lateinit var viewModel: PaymentDetailsViewModel
    private lateinit var historyAdapter: PaymentHistoryAdapter

    private var requestedPayment: Payment? = null
    private var requestStatus = RequestedTransactionStatus.Requested
    private var scheduledPaymentCancelled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val payment = args.args.payment
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        val isOpenRequest = payment.isIncomingPaymentRequest() || payment.isPaymentRequestToCoparent()
        viewModel = ViewModelProvider(this)[
            if (isOpenRequest) RequestedPaymentViewModel::class.java else PaymentDetailsViewModel::class.java
        ]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        historyAdapter = PaymentHistoryAdapter(payment)
        binding.paymentHistoryRecyclerView.adapter = historyAdapter
        val rowsAdapter = DetailRowsAdapter()
        binding.paymentDetailsList.adapter = rowsAdapter
        viewModel.paymentDetails.observe(viewLifecycleOwner) { rowsAdapter.setRows(it) }

        viewModel.setPayment(requireContext(), payment)
        return binding.root
    }

    override fun uiStateUpdated(uiState: BaseUiState) {
        when (uiState) {
            is PaymentHistoryUpdatedUiState -> historyAdapter.setItems(uiState.paymentHistory)
            is PaymentRequestAcceptedUiState -> answerRequest(uiState.payment, RequestedTransactionStatus.Requested)
            is PaymentRequestDeclinedUiState -> answerRequest(uiState.payment, RequestedTransactionStatus.Declined)
            is PaymentRequestCancelledUiState -> answerRequest(uiState.payment, RequestedTransactionStatus.Canceled)
            is ScheduledPaymentCancelledUiState -> {
                scheduledPaymentCancelled = true
                dismiss()
            }
            is DismissDetailsUiState -> dismiss()
        }
    }

    private fun answerRequest(payment: Payment, status: RequestedTransactionStatus) {
        requestedPayment = payment
        requestStatus = status
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        setFragmentResult(
            bundleHelper.paymentDetailsRequestKey,
            bundleHelper.buildPaymentDetailsResultBundle(
                requestUpdated = scheduledPaymentCancelled || (requestedPayment == null && viewModel.requestUpdated),
                requestedPayment = requestedPayment,
                status = requestStatus,
            )
        )
    }

    /** The detail rows (created on, completed on, ...) as text. */
    private class DetailRowsAdapter : RecyclerView.Adapter<DetailRowsAdapter.RowViewHolder>() {
        private var rows: List<PaymentDetailRow> = emptyList()

        fun setRows(newRows: List<PaymentDetailRow>) {
            rows = newRows
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowViewHolder(ItemPaymentDetailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            holder.binding.paymentDetailText.text = rows[position].getString(holder.itemView.context)
        }

        override fun getItemCount() = rows.size

        class RowViewHolder(val binding: ItemPaymentDetailRowBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
