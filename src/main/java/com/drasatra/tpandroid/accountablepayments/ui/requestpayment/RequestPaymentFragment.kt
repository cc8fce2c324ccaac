/*
 * Shows the request-payment form and connects it to RequestPaymentViewModel. The view model emits
 * RequestPaymentUiState values, and uiStateUpdated turns them into error text on the amount and
 * description fields or hands a started request back to the view model for confirmation. A result
 * published under bundleHelper's confirm key is parsed and forwarded to onConfirmRequestResult.
 * The view model and binding are created in onCreateView and must exist before onViewCreated,
 * onResume or any state callback uses them.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentRequestPaymentBinding
import com.drasatra.tpandroid.accountablepayments.utils.CurrencyTextWatcher
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles the UI for the user to request a payment from the coparent.
 */
@AndroidEntryPoint(BaseFragment::class)
class RequestPaymentFragment : Hilt_RequestPaymentFragment(), UiStateListener<RequestPaymentUiState> {

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    @Inject
    lateinit var prefs: SharedPrefs

    private val args: RequestPaymentFragmentArgs by navArgs()

    private lateinit var binding : FragmentRequestPaymentBinding

    private lateinit var viewModel: RequestPaymentViewModel

    private var amountTextWatcher: CurrencyTextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestPaymentBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment does.
        viewModel = ViewModelProvider(this)[RequestPaymentViewModel::class.java]

        binding.apply {
            // Uses the view's lifecycle rather than the fragment's, so data-binding observers stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RequestPaymentFragment.viewModel
        }
        setBaseViewModel(viewModel)

        // Without account info, the title keeps whatever text the layout gives it.
        prefs.accountInfo?.let {
            binding.titleTextView.text = resources.getString(R.string.request_payment_from, it.coparentName)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the navigation argument to the view model each time the view is created, before
        // the result listener is registered.
        viewModel.onViewCreated(args.coparentAccountHasIssue)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // A fresh watcher is attached on each resume and removed in onPause. Returning to the
        // screen therefore never stacks duplicate formatting watchers on the amount field.
        amountTextWatcher = CurrencyTextWatcher(binding.amountEditText).also {
            binding.amountEditText.addTextChangedListener(it)
        }
    }

    override fun onPause() {
        amountTextWatcher?.let { binding.amountEditText.removeTextChangedListener(it) }
        amountTextWatcher = null
        super.onPause()
    }

    private fun setupObservers() {
        setFragmentResultListener(bundleHelper.confirmRequestedPaymentRequestKey, ::onFragmentResult)
    }

    override fun uiStateUpdated(uiState: RequestPaymentUiState) {
        // NoPaymentDateUiState and any other unlisted state fall to the warning log and leave the
        // screen unchanged.
        when (uiState) {
            is InvalidAmountUiState -> showInvalidAmountError()
            is NoAmountFoundUiState -> showNoAmountError()
            is NoDescriptionFoundUiState -> showNoDescriptionError()
            is ResetErrorUiState -> resetErrorUi()
            is StartRequestUiState -> viewModel.onConfirmRequest(uiState.requestInfo)
            else -> Logger.w(message = { "${uiState.javaClass} ignored" })
        }
    }

    /**
     * Clears both field errors together, so a message from an earlier validation does not linger
     * on either field.
     */
    private fun resetErrorUi() {
        binding.amountInputLayout.error = null
        binding.descriptionInputLayout.error = null
    }

    private fun showNoAmountError() {
        binding.amountInputLayout.error = getString(R.string.error_no_amount_entered)
    }

    private fun showNoDescriptionError() {
        binding.descriptionInputLayout.error = getString(R.string.error_no_description)
    }

    private fun showInvalidAmountError() {
        binding.amountInputLayout.error = getString(R.string.error_invalid_amount_entered)
    }

    private fun onFragmentResult(key: String, result: Bundle) {
        // A result that the helper cannot parse comes back as null and is dropped without reaching
        // the view model.
        if (key == bundleHelper.confirmRequestedPaymentRequestKey) {
            bundleHelper.getConfirmRequestedPaymentResult(result)?.let { viewModel.onConfirmRequestResult(it) }
        }
    }
}
