/*
 * Shows a dialog that confirms a payment request. onCreateView inflates the data-bound layout,
 * creates ConfirmRequestViewModel, passes it to setBaseViewModel and hands it the RequestInfo
 * unwrapped from the navigation arguments. uiStateUpdated closes the dialog when it receives
 * RequestPaymentSuccessUiState. onDetach then reports the view model's requestCompleted value to
 * the caller as a fragment result.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentConfirmRequestBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog fragment to confirm a payment request.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmRequestFragment : Hilt_ConfirmRequestFragment(),
    UiStateListener<RequestPaymentUiState> {

    /*-----------------*/
    /* Fields          */
    /*-----------------*/

    private lateinit var binding: FragmentConfirmRequestBinding

    /**
     * navArgs() builds this from the fragment's arguments bundle through
     * ConfirmRequestFragmentArgs.fromBundle.
     */
    private val _args: ConfirmRequestFragmentArgs by navArgs()

    /**
     * Resolved lazily, so the arguments are first read on use in onCreateView.
     */
    private val args: ConfirmRequestArgs by lazy {
        _args.args
    }

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper
    private lateinit var viewModel: ConfirmRequestViewModel

    /*------------------------------*/
    /* Fragment Lifecycle Callbacks */
    /*------------------------------*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmRequestBinding.inflate(inflater, container, false)

        // Scoped to this fragment and also set on the binding, so layout expressions can read its
        // LiveData fields.
        viewModel = ViewModelProvider(this).get(ConfirmRequestViewModel::class.java).also {
            binding.viewModel = it
        }

        // Data-binding observers follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        setBaseViewModel(viewModel)

        // This must come after the view model exists. It fills the displayed fields and stores the
        // RequestInfo that a later send uses.
        viewModel.setRequestInfo(args.requestInfo)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Widens the dialog window to full width while keeping its height to content. Nothing
        // happens when no dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun uiStateUpdated(uiState: RequestPaymentUiState) {
        // Only the success state is handled. Any other RequestPaymentUiState falls through the
        // when unhandled.
        when (uiState) {
            is RequestPaymentSuccessUiState -> {
                dismissDialog()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // requestCompleted is null until a send completes, so closing the dialog without a
        // successful send sets no result.
        viewModel.requestCompleted.value?.let {
            // The key and bundle both come from PaymentsBundleHelper. A listener must therefore
            // register with the same confirmRequestedPaymentRequestKey to receive this result.
            setFragmentResult(
                bundleHelper.confirmRequestedPaymentRequestKey,
                bundleHelper.buildConfirmRequestedPaymentResultBundle(it)
            )
        }
    }

    /*------------------*/
    /* Private Methods  */
    /*------------------*/

    private fun dismissDialog() {
        dialog?.dismiss()
    }
}
