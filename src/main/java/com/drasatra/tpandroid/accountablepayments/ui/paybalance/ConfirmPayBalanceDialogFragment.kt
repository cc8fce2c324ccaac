/*
 * Shows the pay-balance confirmation dialog. It reads the parcelled arguments from navigation,
 * passes them to ConfirmPayBalanceViewModel and binds that view model to the inflated layout. UI
 * state updates come back through uiStateUpdated, which closes the dialog once the request has
 * completed. When the fragment detaches after a successful payment, it publishes a fragment result
 * under the key from PaymentsBundleHelper so the calling screen can react.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentConfirmPayBalanceDialogBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmPayBalanceDialogFragment : Hilt_ConfirmPayBalanceDialogFragment(),
    UiStateListener<ConfirmPayBalanceUiState> {
    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    private lateinit var binding: FragmentConfirmPayBalanceDialogBinding

    private lateinit var viewModel: ConfirmPayBalanceViewModel

    private val navArgs by navArgs<ConfirmPayBalanceDialogFragmentArgs>()
    private val args by lazy { navArgs.args }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmPayBalanceDialogBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this)[ConfirmPayBalanceViewModel::class.java]
        // The lifecycle owner lets LiveData-backed bindings refresh the layout while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        // This runs on every view creation, so after recreation the view model's fields are set
        // again from the same arguments.
        viewModel.initialize(args.amount, args.fundingSourceId, args.negativeBalanceId)

        return binding.root
    }

    override fun uiStateUpdated(uiState: ConfirmPayBalanceUiState) {
        when (uiState) {
            is PayBalanceRequestCompletedUiState -> dialog?.dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // balancePaid is only ever set to true, on success, so a null value means no result is
        // sent.
        viewModel.balancePaid.value?.let { setFragmentResult(bundleHelper.confirmPayBalanceRequestKey, bundleHelper.buildConfirmPayBalanceResultBundle()) }
    }
}
