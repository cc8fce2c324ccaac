/*
 * Displays a list of funding sources and sends every user action on them to an
 * OnboardingStatusViewModel. onCreateView inflates the binding, builds the view model from the
 * navigation arguments and attaches the list adapter. onViewCreated then registers the
 * fragment-result listeners and LiveData observers, so the view model and binding must already
 * exist. UI states delivered to uiStateUpdated either launch Plaid Link or call back into the view
 * model. Plaid results and add/remove results from other screens also return to the view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentFraudCheckBinding
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.BaseFundingSourcesViewModel
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.FundingSourcesAdapter
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.OpenPlaidLinkUiState
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.RemoveFundingSourceUiState
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ReverifyFundingSourceUiState
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.SetupExpressPayUiState
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesUiState
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.VerifyFundingSourceUiState
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FraudCheckFragment : Hilt_FraudCheckFragment(),
  UiStateListener<ShowFundingSourcesUiState>,
  BackPressHandler {

  private val args: FraudCheckFragmentArgs by navArgs()

  @Inject
  lateinit var bundleHelper: PaymentsBundleHelper

  private lateinit var viewModel: OnboardingStatusViewModel
  private lateinit var binding: FragmentFraudCheckBinding
  private lateinit var adapter: FundingSourcesAdapter

  /**
   * The launcher is registered in a property initializer because AndroidX requires registration
   * before the fragment is created. Results other than LinkSuccess and LinkExit are ignored.
   */
  private val linkAccountToPlaid = registerForActivityResult(OpenPlaidLink()) {
    when (it) {
      is LinkSuccess -> viewModel.onAccountPlaidLinkSuccess(it)
      is LinkExit -> viewModel.onAccountPlaidLinkFailure(it)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentFraudCheckBinding.inflate(inflater, container, false)

    // The provider is scoped to this fragment, so the same view model survives view recreation,
    // while onCreateView(args) runs again each time the view is rebuilt.
    viewModel = ViewModelProvider(this)[OnboardingStatusViewModel::class.java]
    viewModel.onCreateView(args)

    // Using the view lifecycle stops data-binding updates once the view is destroyed, even if the
    // fragment itself lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    setBaseViewModel(viewModel = viewModel)
    // This must follow the view model assignment, because the adapter is built from the view
    // model.
    setupRecyclerView()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpObservers()
  }

  private fun setUpObservers() {
    // Both request keys share onFragmentResult, which tells them apart by comparing the key.
    setFragmentResultListener(
      requestKey = bundleHelper.addFundingSourceRequestKey,
      listener = ::onFragmentResult
    )

    setFragmentResultListener(
      requestKey = bundleHelper.removeFundingSourceRequestKey,
      listener = ::onFragmentResult
    )

    viewModel.notificationThrottlingDialog.observe(viewLifecycleOwner) {
      // The dialog is shown only when checkThenMarkHandled returns false, so a replayed LiveData
      // value does not reopen it.
      if (it.checkThenMarkHandled()) {
        return@observe
      }

      showNotificationThrottlingDialog()
    }

    viewModel.fundingSources.observe(viewLifecycleOwner) {
      setFundingSources(it)
    }
  }

  /**
   * Always returns true, consuming the back press; the view model decides what happens next.
   */
  override fun onBackPressed(): Boolean {
    viewModel.onBackPressed()
    return true
  }

  /**
   * The when is the function's value, so the compiler requires every subtype to be covered. Verify
   * and reverify states lead to the same view model call.
   */
  override fun uiStateUpdated(
    uiState: ShowFundingSourcesUiState
  ) = when (uiState) {
    is OpenPlaidLinkUiState ->
      startPlaid(uiState.tokenConfiguration)
    is RemoveFundingSourceUiState ->
      viewModel.onRemoveFundingSource(uiState.fundingSource)
    is ReverifyFundingSourceUiState ->
      viewModel.verifyFundingSource(uiState.fundingSource)
    is SetupExpressPayUiState ->
      viewModel.setupExpressPay(uiState.fundingSource)
    is VerifyFundingSourceUiState ->
      viewModel.verifyFundingSource(uiState.fundingSource)
  }

  /**
   * For an empty list, the placeholder becomes VISIBLE and the RecyclerView GONE. The adapter
   * still receives the empty list, so stale rows are cleared.
   */
  internal fun setFundingSources(fundingSources: List<FundingSource>) {
    binding.noFundingSourcesAdded.visibility =
      if (fundingSources.isEmpty()) View.VISIBLE else View.GONE
    binding.fundingSourcesRecyclerView.visibility =
      if (fundingSources.isEmpty()) View.GONE else View.VISIBLE

    adapter.setFundingSources(fundingSources)
  }

  private fun setupRecyclerView() {
    adapter = FundingSourcesAdapter(
      viewModel as BaseFundingSourcesViewModel
    )
    // LinearLayoutManager defaults to a vertical list.
    binding.fundingSourcesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.fundingSourcesRecyclerView.adapter = adapter
  }

  private fun startPlaid(tokenConfiguration: LinkTokenConfiguration) {
    linkAccountToPlaid.launch(tokenConfiguration)
  }

  internal fun onFragmentResult(
    requestKey: String,
    result: Bundle
  ) {
    // Unknown keys are ignored, and so is a null result from the bundle helper, so the view model
    // only sees parsed results.
    if (requestKey == bundleHelper.addFundingSourceRequestKey) {
      bundleHelper.getAddFundingSourceResult(result)?.let {
        viewModel.onAddFundingSourceResult(it)
      }
    } else if (requestKey == bundleHelper.removeFundingSourceRequestKey) {
      bundleHelper.getRemoveFundingSourceResult(result)?.let {
        viewModel.onRemoveFundingSourceResult(it)
      }
    }
  }

  private fun showNotificationThrottlingDialog() {
    val dialogHelper = DialogHelper()
    // The dialog is kept in the inherited dialog field, and cancellable true lets the user dismiss
    // it without pressing the button.
    dialog =
      dialogHelper.showDialog(
        context = requireContext(),
        titleResId = R.string.payments_onboarding_coparent_notification_throttling_dialog_title,
        messageResId = R.string.payments_onboarding_coparent_notification_throttling_dialog_message,
        positiveButtonResId = R.string.payments_onboarding_coparent_notification_throttling_dialog_positive_button_label,
        cancellable = true
      )
  }
}
