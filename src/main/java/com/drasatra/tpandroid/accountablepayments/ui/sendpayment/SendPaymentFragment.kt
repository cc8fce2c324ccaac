/*
 * Sends a payment from a data-bound screen: it inflates the layout, gives it a fragment-scoped
 * view model, and reacts to the UI states that view model emits by setting field errors or
 * starting a Plaid Link flow. The view model is assigned in onCreateView, and onViewCreated,
 * onResume and the Plaid callback all rely on it being set. Results posted under three fragment
 * result keys are unpacked by the bundle helper and passed to the view model. Plaid Link outcomes
 * come back through an activity result launcher and are forwarded the same way.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentSendPaymentBinding
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.InvalidAmountUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.NoAmountFoundUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.NoDescriptionFoundUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.NoPaymentDateUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.ResetErrorUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.StartPlaidUpgradeUiState
import com.drasatra.tpandroid.accountablepayments.utils.CurrencyTextWatcher
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.transformIntoDatePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SendPaymentFragment :
    Hilt_SendPaymentFragment(),
    UiStateListener<RequestPaymentUiState> {
    private lateinit var binding: FragmentSendPaymentBinding
    private val args: SendPaymentFragmentArgs by navArgs()

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    @Inject
    lateinit var prefs: AppSharedPrefs

    private lateinit var viewModel: SendPaymentViewModel

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as AndroidX requires. Any result that is neither LinkSuccess nor LinkExit falls through the
     * when and is ignored.
     */
    private val linkAccountToPlaid: ActivityResultLauncher<LinkTokenConfiguration> =
        registerForActivityResult(OpenPlaidLink()) { result ->
            when (result) {
                is LinkSuccess -> {
                    viewModel.onAccountLinkSuccess(result)
                }
                is LinkExit -> {
                    viewModel.onAccountLinkFailure(result)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSendPaymentBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance
        // outlives view recreation while the binding is rebuilt each time.
        viewModel = ViewModelProvider(this)[SendPaymentViewModel::class.java]
        binding.viewModel = viewModel
        // Using the view lifecycle lets LiveData bindings update the layout and stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseViewModel(
            viewModel,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view model assigned in onCreateView and passes the view lifecycle owner along
        // with the navigation flag.
        viewModel.onViewCreated(args.coparentAccountHasIssue, viewLifecycleOwner)
        setupObservers()
        // The watcher is attached to the newly inflated EditText, so watchers do not pile up
        // across view recreation.
        binding.amountEditText.addTextChangedListener(CurrencyTextWatcher(binding.amountEditText))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the requested payment from the navigation args is pushed to the
        // view model again whenever the fragment returns to the foreground.
        viewModel.setRequestedPayment(args.requestedPayment)

        // Rebuilt on each resume, reading the theme from prefs so the picker follows the current
        // dark mode setting.
        binding.calendarEditText.transformIntoDatePicker(
            this,
            R.string.send_date,
            isDarkTheme = isDarkTheme(),
        )
    }

    private fun isDarkTheme(): Boolean = prefs.appTheme.isDarkModeActive(requireContext())

    private fun setupObservers() {
        // All three keys share one handler, which branches on the key it receives.
        setFragmentResultListener(bundleHelper.plaidUpgradeRequestKey, ::onFragmentResult)
        setFragmentResultListener(bundleHelper.confirmSendPaymentRequestKey, ::onFragmentResult)
        setFragmentResultListener(bundleHelper.addFundingSourceRequestKey, ::onFragmentResult)
    }

    override fun uiStateUpdated(uiState: RequestPaymentUiState) {
        // Only these six state types change the screen; any other state is logged and dropped.
        when (uiState) {
            is StartPlaidUpgradeUiState -> startPlaid(uiState.linkToken)
            is NoAmountFoundUiState -> showNoAmountError()
            is InvalidAmountUiState -> showInvalidAmountError()
            is NoDescriptionFoundUiState -> showNoDescriptionError()
            is NoPaymentDateUiState -> showNoPaymentDateError()
            is ResetErrorUiState -> resetErrorUi()
            else -> Logger.i { "$uiState ignored" }
        }
    }

    /**
     * Clears the errors on all three fields together, including any error set by the two amount
     * checks.
     */
    private fun resetErrorUi() {
        binding.amountInputLayout.error = null
        binding.descriptionInputLayout.error = null
        binding.dateInputLayout.error = null
    }

    private fun showNoAmountError() {
        // The amount field can hold two different errors; the one set last is the one shown.
        binding.amountInputLayout.error = getString(R.string.error_no_amount_entered)
    }

    private fun showNoDescriptionError() {
        binding.descriptionInputLayout.error = getString(R.string.error_no_description)
    }

    private fun showNoPaymentDateError() {
        binding.dateInputLayout.error = getString(R.string.error_invalid_date)
    }

    private fun showInvalidAmountError() {
        binding.amountInputLayout.error = getString(R.string.error_invalid_amount_entered)
    }

    private fun startPlaid(tokenConfiguration: LinkTokenConfiguration) {
        linkAccountToPlaid.launch(tokenConfiguration)
    }

    @VisibleForTesting
    internal fun onFragmentResult(
        key: String,
        result: Bundle,
    ) {
        // For example, a bundle posted under confirmSendPaymentRequestKey is decoded by
        // getConfirmSendPaymentResult and sent to onConfirmSendPaymentResult. A null decode
        // forwards nothing, and an unmatched key is ignored.
        if (key == bundleHelper.plaidUpgradeRequestKey) {
            bundleHelper
                .getPlaidUpgradeResult(result)
                ?.let { viewModel.onPlaidUpgradeResult(it) }
        } else if (key == bundleHelper.confirmSendPaymentRequestKey) {
            bundleHelper
                .getConfirmSendPaymentResult(result)
                ?.let { viewModel.onConfirmSendPaymentResult(it) }
        } else if (key == bundleHelper.addFundingSourceRequestKey) {
            bundleHelper
                .getAddFundingSourceResult(result)
                ?.let { viewModel.onAddFundingSourceResult(it) }
        }
    }
}
