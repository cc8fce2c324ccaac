/*
 * Dialog for updating a payment: it takes a payment and transaction status from navigation
 * arguments and hands them to its view model. It reacts to view model states by showing or
 * clearing a required-reply error or by dismissing itself. When detached it always sends a
 * fragment result telling the caller whether the update succeeded.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentUpdatePaymentDialogBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class UpdatePaymentDialogFragment : Hilt_UpdatePaymentDialogFragment(), UiStateListener<UpdatePaymentDialogUiState> {

    private lateinit var binding: FragmentUpdatePaymentDialogBinding

    private val _args: UpdatePaymentDialogFragmentArgs by navArgs()
    /**
     * Unwrapped from the navigation arguments on first use, which is in onCreateView.
     */
    private val args: UpdatePaymentArgs by lazy { _args.args }

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    private lateinit var viewModel: UpdatePaymentDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpdatePaymentDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[UpdatePaymentDialogViewModel::class.java]
        // Runs on every view creation, including after a configuration change when the view model
        // instance is kept.
        viewModel.initialize(args.payment, args.transactionStatus)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun uiStateUpdated(uiState: UpdatePaymentDialogUiState) {
        when(uiState) {
            is ErrorNoReplyUiState -> {
                binding.replyLayout.error = getString(R.string.error_reply_required)
            }
            is DismissUpdatePaymentDialogUiState -> {
                dismiss()
            }
            is ResetErrorUiState -> {
                // Setting null removes the error text shown for ErrorNoReplyUiState.
                binding.replyLayout.error = null
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        val fragmentKey = bundleHelper.updatePaymentRequestKey
        // Comparing with true turns both false and a not-yet-set null value into paymentUpdated =
        // false.
        val bundle = bundleHelper.buildUpdatePaymentResultBundle(paymentUpdated = viewModel.updateSuccess.value == true)
        setFragmentResult(fragmentKey, bundle)
    }
}
