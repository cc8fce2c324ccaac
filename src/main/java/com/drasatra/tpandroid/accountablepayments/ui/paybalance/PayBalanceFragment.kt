/*
 * Runs the pay-balance screen by binding the layout to a PayBalanceViewModel and passing the
 * navigation arguments to it once the view exists. uiStateUpdated turns each PayBalanceUiState
 * into field errors or a confirm call. A confirmation result that arrives through the fragment
 * result API under the helper's request key goes back to the view model. binding and viewModel are
 * set in onCreateView and must exist before onViewCreated registers listeners and starts the view
 * model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPayBalanceBinding
import com.drasatra.tpandroid.accountablepayments.utils.CurrencyTextWatcher
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PayBalanceFragment : Hilt_PayBalanceFragment(), UiStateListener<PayBalanceUiState> {

    /**
     * lateinit, so any access before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPayBalanceBinding
    private lateinit var viewModel: PayBalanceViewModel
    /**
     * Read lazily through PayBalanceFragmentArgs.fromBundle on first access, so a missing argument
     * throws IllegalArgumentException at that moment.
     */
    private val args: PayBalanceFragmentArgs by navArgs()

    /**
     * Hilt injects this field while the fragment attaches, before onCreateView, so setupObservers
     * can rely on it.
     */
    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayBalanceBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than its view, so the same instance survives view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this)[PayBalanceViewModel::class.java]

        // Ties data-binding observation to the view's lifecycle, so bindings stop when the view is
        // destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again on every new view; registering a listener for the same key replaces the
        // earlier one instead of adding a second.
        setupObservers()

        viewModel.onViewCreated(args.balance, viewLifecycleOwner)

        // A fresh watcher is attached to each newly inflated EditText, so watchers never pile up
        // on one field.
        binding.amountEditText.addTextChangedListener(
            CurrencyTextWatcher(binding.amountEditText)
        )
    }

    private fun setupObservers() {
        // Results are delivered only while this fragment is at least STARTED, and are held until
        // then.
        setFragmentResultListener(bundleHelper.confirmPayBalanceRequestKey) { requestKey, bundle ->
            onFragmentResult(requestKey, bundle)
        }
    }

    override fun uiStateUpdated(uiState: PayBalanceUiState) {
        when (uiState) {
            is ResetErrorUiState -> resetErrors()
            is ShowPaymentErrorAmountUiState -> {
                // The message is formatted with the balance the screen was opened with, not with
                // the amount typed.
                val balance = args.balance
                binding.amountInputLayout.error =
                    getString(R.string.error_balance_payment_amount, balance)
            }

            is ShowPaymentMethodErrorUiState -> {
                binding.paymentMethodSpinnerLayout.error =
                    getString(R.string.error_payment_method)
            }

            is ShowReviewPaymentDialogUiState -> {
                // This state does not open a dialog here; it forwards the amount and funding
                // source, plus the negativeBalanceId from the arguments, to the view model.
                viewModel.onConfirmPayBalance(
                    uiState.paymentAmount,
                    uiState.fundingSourceId,
                    args.negativeBalanceId
                )
            }
        }
    }

    private fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            // Compared by value against the helper's key; results under any other key are ignored.
            bundleHelper.confirmPayBalanceRequestKey -> {
                val result = bundleHelper.getConfirmPayBalanceResult(bundle)

                // A bundle from which the helper reads no result is dropped without telling the
                // view model.
                if (result != null) {
                    viewModel.onConfirmPayBalanceResult(result)
                }
            }
        }
    }

    private fun resetErrors() {
        // Setting null clears the error text on both inputs, so stale errors vanish before new
        // ones show.
        binding.amountInputLayout.error = null
        binding.paymentMethodSpinnerLayout.error = null
    }
}
