/*
 * Runs a contact form screen: onCreateView inflates a data-bound layout and gives it the view
 * model, and uiStateUpdated shows each ContactUsUiState by setting or clearing field errors or by
 * opening the ticket-created dialog. Network changes go straight to the view model, which also
 * drives the offline banner. Results posted under the helper's request key come back through
 * onFragmentResult to the view model. onViewCreated registers the observers and relies on binding
 * and viewModel already set in onCreateView.
 */
package com.drasatra.tpandroid.settings.ui.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.core.networking.utils.NetworkChangeHandler
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentContactUsBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
internal class ContactUsFragment : Hilt_ContactUsFragment(), UiStateListener<ContactUsUiState>,
    NetworkChangeHandler {

    private lateinit var binding: FragmentContactUsBinding
    private lateinit var viewModel: ContactUsViewModel

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than its view, so form state outlives view recreation.
        viewModel = ViewModelProvider(this)[ContactUsViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateUp() }
        setBaseViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // The fragment-level setFragmentResultListener listens on parentFragmentManager, the same
        // manager the dialog is shown on.
        setFragmentResultListener(bundleHelper.ticketCreatedRequestKey, this::onFragmentResult)
        viewModel.offlineBannerIsVisible.observe(viewLifecycleOwner) {
            // A null inner value leaves the banner as it was.
            it.value?.let { visible ->
                binding.noInternetTextView.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun uiStateUpdated(uiState: ContactUsUiState) {
        // Each error state touches only its own widget, so errors pile up until a
        // ResetErrorUiState clears them.
        when (uiState) {
            is ResetErrorUiState -> resetErrorUi()
            is NoNameUiState -> binding.fullNameInputLayout.error =
                getString(R.string.error_invalid_name)
            is NoEmailAddressUiState -> binding.emailAddressInputLayout.error =
                getString(R.string.error_invalid_email_address)
            is NoReasonSelectedUiState -> binding.reasonSpinnerLayout.error =
                getString(R.string.error_no_reason_selected)
            is NoIssueDetailsUiState -> binding.issueLayout.error =
                getString(R.string.error_no_issue_details)
            is TosNotSelectedUiState -> binding.tosErrorTextView.visibility = View.VISIBLE
            is TicketCreatedUiState -> showTicketCreatedDialog(uiState.emailAddress)
        }
    }

    override fun onNetworkChange(available: Boolean) {
        viewModel.onNetworkChange(available)
    }

    private fun resetErrorUi() = with(binding) {
        emailAddressInputLayout.error = null
        fullNameInputLayout.error = null
        issueLayout.error = null
        reasonSpinnerLayout.error = null
        // INVISIBLE keeps the view's space in the layout, unlike GONE used for the banner.
        tosErrorTextView.visibility = View.INVISIBLE
    }

    internal fun onFragmentResult(key: String, bundle: Bundle) {
        // Other keys and a null parsed result are ignored, so the view model sees only valid
        // results.
        if (key == bundleHelper.ticketCreatedRequestKey) {
            bundleHelper.getTicketCreatedResult(bundle)?.let {
                viewModel.onTicketCreatedResult(it)
            }
        }
    }

    private fun showTicketCreatedDialog(emailAddress: String) {
        TicketCreatedDialogFragment.newInstance(bundleHelper, emailAddress)
            .show(parentFragmentManager, bundleHelper.ticketCreatedRequestTag)
    }
}
