package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentConfirmSendPaymentBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet to review a payment and send it.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
internal class ConfirmSendPaymentFragment : Hilt_ConfirmSendPaymentFragment(),
    UiStateListener<SendPaymentUiState> {

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    private lateinit var binding: FragmentConfirmSendPaymentBinding
    private lateinit var viewModel: ConfirmSendPaymentViewModel

    private val args: ConfirmSendPaymentArgs by lazy {
        BundleCompat.getParcelable(requireArguments(), "args", ConfirmSendPaymentArgs::class.java)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmSendPaymentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[ConfirmSendPaymentViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        viewModel.setSendPaymentInfo(args.sendPaymentInfo)

        return binding.root
    }

    override fun uiStateUpdated(uiState: SendPaymentUiState) {
        when (uiState) {
            is SendPaymentSuccessUiState -> dialog?.dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        setFragmentResult(
            bundleHelper.confirmSendPaymentRequestKey,
            bundleHelper.buildConfirmSendPaymentResultBundle(viewModel.sendSuccessful.value == true)
        )
    }
}
